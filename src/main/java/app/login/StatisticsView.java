/*
 * Marker view for StatisticsPresenter, adding nothing to BaseView.
 */
package app.login;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface StatisticsView extends BaseView {

}
