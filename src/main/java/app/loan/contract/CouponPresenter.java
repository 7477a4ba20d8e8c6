package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;

/**
 * The user's coupons, v1/customer/getCoupons.
 */
public class CouponPresenter extends BasePresenter<CouponView> {

    public void getCoupons() {
        apiService.getCoupon(MapUtils.getMap(new HashMap<String, String>()))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<CouponEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<CouponEntity> entity) {
                        view.showCoupons(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showMessage(message);
                    }
                });
    }
}
