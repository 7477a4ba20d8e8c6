/*
 * Handles a pending-order flow for one goods item: fetching the pending order, cancelling an order
 * with a reason, and fetching the repayment amount for a quantity. Each call maps its arguments to
 * server keys and passes them through MapUtils.getMap to apiService. Success goes to an OrderView
 * callback; failure goes to showError with the message only. No state is kept, so callers pass the
 * goods or order id on every call.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PendingOrderEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.RepaymentAmountEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenter<OrderView> {

    public void getPendingOrder(String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        apiService.getPendingOrder(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<PendingOrderEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<PendingOrderEntity> baseEntity) {
                        view.onPendingOrder(baseEntity.getData());

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Identical request to OrderDetailsPresenter.cancelOrder. Success hands the whole BaseEntity
     * to onCancelOrder.
     */
    public void cancelOrder(String orderId, String cancelReason) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cancelReason", cancelReason);
        apiService.cancelOrder(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {

                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        view.onCancelOrder(baseEntity);

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * num is sent as a string without parsing. isRepaymentNow is never sent to the server. It is
     * final so the anonymous observer can capture it, and it is returned with the amount
     * unchanged.
     */
    public void getRepaymentAmount(String goodsId,String num, final boolean isRepaymentNow) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("num", num);
        apiService.repaymentAmount(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<RepaymentAmountEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<RepaymentAmountEntity> baseEntity) {
                        view.onRepaymentAmount(baseEntity.getData(),isRepaymentNow);

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

}
