/*
 * Serves an order details screen. getOrderDetails fetches one order's details by id and hands the
 * unwrapped data to onOrderDetails. cancelOrder sends the id and a reason and passes the whole
 * response to onCancelOrder. Both send failures to showError with only the message. The presenter
 * keeps no record of which order it loaded, so cancelOrder needs the id passed again.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {


    public void getOrderDetails(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The endpoint is getGoodsOrderListDetails, sent a single orderId.
        apiService.getGoodsOrderListDetails(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsOrderListDetailsEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsOrderListDetailsEntity> baseEntity) {
                        view.onOrderDetails(baseEntity.getData());

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }


    /**
     * Builds the same request as OrderPresenter.cancelOrder. The view gets the raw BaseEntity
     * rather than getData().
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
}
