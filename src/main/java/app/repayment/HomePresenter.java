/*
 * Drives the home screen. loadOrder checks connectivity and then fetches the current order,
 * checkScan fetches coupon gift data, and reportAppBehavior sends a behavior tag. Each request
 * goes through MapUtils.getMap and the view's lifecycle transformer. The loading flag given by the
 * caller of loadOrder or checkScan is handed back with that method's result.
 */
package app.repayment;

import android.content.Context;

import util.NetworkUtils;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeView> {


    public void loadOrder(Context context, final boolean loading) {
        // Without a network the request is skipped and showScanUnavailable receives the flag.
        // Neither showOrder nor showOrderError is called in that case.
        if (!NetworkUtils.isConnected(context)) {
            view.showScanUnavailable(loading);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // A fixed flag sent on every order query, and the only parameter of this request.
        map.put("goodsOrderFlag", "1");

        apiService.getOrder(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<OrderEntity>>(view, loading) {
                    @Override
                    protected void onSuccess(BaseEntity<OrderEntity> t) {
                        view.showOrder(t.getData(), loading);
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showOrderError(msg, loading);
                    }
                });
    }


    public void checkScan(final boolean loading) {
        // No parameters of its own are put in; the empty map still goes through MapUtils.getMap.
        HashMap<String, String> map = new HashMap<>();

        apiService.isShowScan(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<CouponGiftEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CouponGiftEntity> t) {
                        view.showCouponGift(t.getData(),loading);
                    }

                    // Failures are dropped, so the view gets no callback when this request fails.
                    @Override
                    protected void onError(String msgCode, String msg) {
                    }
                });
    }


    /**
     * Reports the tag in the type field. The outcome is ignored.
     */
    public void reportAppBehavior(String tag) {
        Map<String, String> map = new HashMap<>();
        map.put("type", tag);

        apiService.appBehavior(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity t) {
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {

                    }
                });
    }
}
