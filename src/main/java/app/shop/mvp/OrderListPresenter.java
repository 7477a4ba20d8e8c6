package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop order list (shopping/myOrder) and cancelling an order from it.
 */
public class OrderListPresenter extends BasePresenter<OrderListView> {

    public void getOrderList() {
        Map<String, String> params = new HashMap<>();
        apiService.getGoodsOrderList(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsOrderListEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<GoodsOrderListEntity> baseEntity) {
                        view.onOrderList(baseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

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
