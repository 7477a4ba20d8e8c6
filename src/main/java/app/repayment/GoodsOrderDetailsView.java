/*
 * Receives a loaded goods order's details or a failure message from GoodsOrderDetailsPresenter.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;

public interface GoodsOrderDetailsView extends BaseView {

    void showGoodsOrderDetails(GoodsOrderListDetailsEntity entity);

    void showError(String msg);
}
