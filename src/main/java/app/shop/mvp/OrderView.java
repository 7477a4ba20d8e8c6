/*
 * Callbacks for OrderPresenter. onRepaymentAmount's boolean is the caller's isRepaymentNow flag
 * echoed back, and onCancelOrder gets the full response envelope.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PendingOrderEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.RepaymentAmountEntity;

public interface OrderView extends BaseView{

    void onPendingOrder(PendingOrderEntity pendingOrderEntity);
    void onRepaymentAmount(RepaymentAmountEntity repaymentAmountEntity, boolean isRepaymentNow);
    void showError(String errorMsg);
    void onCancelOrder(BaseEntity entity);
}
