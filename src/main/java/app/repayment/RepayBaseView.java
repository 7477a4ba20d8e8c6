/*
 * View type that adds nothing to BaseView. ClickEventPresenter is typed on it.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface RepayBaseView extends BaseView {
}
