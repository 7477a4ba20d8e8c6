/*
 * Backs the repayment screen of a RepayView. It loads the discount, the coupons and the repayment
 * bank list, applies a coupon or points to a repayment, and reports a bank event. Every method
 * builds a string map, sends it through MapUtils.getMap with the view's lifecycle transformer, and
 * passes the response data to a matching show method. Every failure, including a failed bank event
 * report, reaches the single showError callback with only the message text.
 */
package app.repayment;

import util.StringUtils;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.RepayDiscountEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.UseCouponEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class RepayPresenter extends BasePresenter<RepayView> {
    /**
     * The discount lookup is keyed only by repayment id.
     */
    public void loadDiscount(String repayId) {
        Map<String, String> map = new HashMap<>();
        map.put("repayId", repayId);

        apiService.getDiscount(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<RepayDiscountEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<RepayDiscountEntity> t) {
                        view.showDiscount(t.getData());
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void loadCoupons(String repayId, final boolean loading) {
        Map<String, String> map = new HashMap<>();
        // Fixed filters useStatus 0 and usageScene REPAYMENT are sent together with the repayment
        // id.
        map.put("useStatus", "0");
        map.put("usageScene", "REPAYMENT");
        map.put("repayId", repayId);

        apiService.getCoupon(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<CouponEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<CouponEntity> t) {
                        // The loading flag returns unchanged with the coupon data; the error path
                        // does not pass it on.
                        view.showCoupons(t.getData(), loading);
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }

    /**
     * Both parts are optional. An empty couponId leaves userCouponId out, and an integral of zero
     * or less leaves pointsAmount out, so a call with neither sends only repayId. For example,
     * useCoupon(r, "", 50) sends repayId and pointsAmount.
     */
    public void useCoupon(String repayId, String couponId, int integral) {
        Map<String, String> map = new HashMap<>();
        map.put("repayId", repayId);
        if (!StringUtils.isEmpty(couponId)) {
            map.put("userCouponId", couponId);
        }
        if (integral > 0) {
            // Concatenating with an empty string turns the int into its decimal text, so 50
            // becomes "50".
            map.put("pointsAmount", "" + integral);
        }

        apiService.useCoupon(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<UseCouponEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<UseCouponEntity> t) {
                        view.showUseCouponResult(t.getData());
                    }

                    // Failures are passed to the view, which shows the message.
                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void loadBankList(String loanId) {
        Map<String, String> map = new HashMap<>();
        // displayScene is fixed at 2 for this list.
        map.put("displayScene", "2");
        map.put("loanId", loanId);


        apiService.getBankList(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BankEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<BankEntity> t) {
                        view.showBank(t.getData());
                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }

    public void reportBankEvent(String loanId) {
        Map<String, String> map = new HashMap<>();
        map.put("bankId", loanId);


        // A successful response is ignored, yet a failure still reaches showError, unlike the
        // silent reports in the other presenters.
        apiService.eventBank(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity t) {

                    }

                    @Override
                    protected void onError(String msgCode, String msg) {
                        view.showError(msg);
                    }
                });
    }
}
