/*
 * Loads orders in one request with goodsOrderFlag fixed at "1", passing the response data to
 * showOrder or the error message to showError. The presenter keeps no state, and the view and
 * apiService come from BasePresenter.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenter<OrderView> {

    public void loadOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsOrderFlag", "1");
        apiService.getOrder(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<OrderEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<OrderEntity> baseEntity) {
                view.showOrder(baseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
