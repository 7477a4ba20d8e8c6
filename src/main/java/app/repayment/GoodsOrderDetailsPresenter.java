/*
 * Loads the details of one goods order for a GoodsOrderDetailsView. The order id goes into a
 * request map, MapUtils.getMap prepares it for apiService, and the request is tied to the view's
 * lifecycle. The data payload goes to showGoodsOrderDetails. On failure only the message, not the
 * code, goes to showError.
 */
package app.repayment;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsOrderDetailsPresenter extends BasePresenter<GoodsOrderDetailsView> {

    public void loadGoodsOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);


        apiService.getGoodsOrderListDetails(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsOrderListDetailsEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<GoodsOrderListDetailsEntity> t) {
                        view.showGoodsOrderDetails(t.getData());
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }
}
