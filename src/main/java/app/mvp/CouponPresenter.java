/*
 * Handles coupon code exchange, the scan gift check and user info loading for one CouponView. Each
 * method sends a single request with a string parameter map through apiService and the view's
 * lifecycle transformer, then routes the result to a view callback. The two user info loads hit
 * the same endpoint and differ in the flag given to showUserInfo and in error handling: only
 * loadUserInfoForce calls showUserInfoError. Errors from both user info loads are also posted to
 * the default EventBus as a bare string.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.ToastEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CouponPresenter extends BasePresenter<CouponView> {

    /**
     * The entered code goes out as the code field. Success shows the server's message text rather
     * than any response data.
     */
    public void exchangeCode(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.exchange(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.showExchangeSuccess(baseEntity.getMessage());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showExchangeError(msg);
            }
        });
    }

    /**
     * The isFirstLoad flag is passed unchanged as the second argument of showCouponGift. The
     * observer here is built without the view, and the empty onError means a failure leaves the
     * view untouched.
     */
    public void checkShowScan(boolean isFirstLoad) {
        HashMap<String, String> params = new HashMap<>();
        apiService.isShowScan(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<CouponGiftEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<CouponGiftEntity> couponGiftEntityBaseEntity) {
                view.showCouponGift(couponGiftEntityBaseEntity.getData(),isFirstLoad);
            }

            @Override
            protected void onError(String code, String msg) {

            }
        });
    }

    /**
     * On error, the message is posted through EventBus and the view gets no callback.
     */
    public void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getUserInfo(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<UserEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<UserEntity> baseEntity) {
                view.showUserInfo(baseEntity.getData(), false);
            }

            @Override
            protected void onError(String code, String msg) {
                new ToastEntity().setMsg(msg);
                EventBus.getDefault().post(msg);
            }
        });
    }

    /**
     * Sends the same request as loadUserInfo, but success passes true to showUserInfo. A failure
     * also calls showUserInfoError(true) after the EventBus post, so the view learns of it. This
     * observer is built without the view argument.
     */
    public void loadUserInfoForce() {
        HashMap<String, String> params = new HashMap<>();
        apiService.getUserInfo(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<UserEntity>>() {
            @Override
            protected void onSuccess(BaseEntity<UserEntity> userEntityBaseEntity) {
                view.showUserInfo(userEntityBaseEntity.getData(), true);
            }

            @Override
            protected void onError(String code, String msg) {
                new ToastEntity().setMsg(msg);
                EventBus.getDefault().post(msg);
                view.showUserInfoError(true);
            }
        });
    }
}
