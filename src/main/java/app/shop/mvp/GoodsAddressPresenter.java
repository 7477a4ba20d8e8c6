/*
 * Loads the stored goods address for a screen. loadGoodsAddress sends an empty parameter map to
 * apiService.getGoodsAddress and ties the subscription to the view's lifecycleTransformer. It
 * passes the unwrapped data to onGoodsAddress, or the error message to showError.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

public class GoodsAddressPresenter extends BasePresenter<GoodsAddressView> {

    public void loadGoodsAddress() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getGoodsAddress(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsAddressEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsAddressEntity> baseEntity) {
                        view.onGoodsAddress(baseEntity.getData());

                    }

                    // The error code is discarded; only the message reaches the view.
                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

}
