/*
 * Drives an address-entry screen with three requests. Each method builds a string parameter map,
 * passes it through MapUtils.getMap to an apiService call, applies the view's lifecycleTransformer
 * and subscribes a BaseObserver built with the view. On success each forwards the response, or its
 * data, to a matching AddAddressView callback. On failure each hands only the message to showError
 * and drops the error code. The calls share no state besides the inherited apiService and view, so
 * they can be made in any order, and their results reach the view separately.
 */
package app.shop.mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.goods.entity.AddAddressBaseInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {

    /**
     * Puts no fields of its own in the map. The base info is unwrapped from BaseEntity with
     * getData before it reaches onAddAddressBaseInfo.
     */
    public void loadAddAddressBaseInfo() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getAddAddressBaseInfo(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<AddAddressBaseInfoEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<AddAddressBaseInfoEntity> baseEntity) {
                        view.onAddAddressBaseInfo(baseEntity.getData());

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Calls the same getGoodsAddress endpoint as GoodsAddressPresenter.loadGoodsAddress and routes
     * the result the same way.
     */
    public void getGoodsAddress() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getGoodsAddress(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<GoodsAddressEntity>>(view) {

                    @Override
                    protected void onSuccess(BaseEntity<GoodsAddressEntity> baseEntity) {
                        view.onGoodsAddress(baseEntity.getData());

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Each argument is stored under a key of the same name. HashMap keeps null values, so a null
     * argument becomes a null entry rather than being left out. Unlike the two loads, success
     * passes the whole BaseEntity to the view, not getData().
     */
    public void addGoodsAddress(String oneName, String city, String street, String userHouse, String userPhone, String userCard, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("oneName", oneName);
        params.put("city", city);
        params.put("street", street);
        params.put("userHouse", userHouse);
        params.put("userPhone", userPhone);
        params.put("userCard", userCard);
        params.put("tag", tag);


        apiService.addGoodsAddress(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {

                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        view.onAddGoodsAddress(baseEntity);

                    }

                    @Override
                    protected void onError(String code, String msg) {
                        view.showError(msg);
                    }
                });
    }
}
