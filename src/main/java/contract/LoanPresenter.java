package contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PopularActivityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PopupEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RecentlyDueOrderEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The home loan card: popups, banners, ads, the loan state, the verification steps, the next due
 * order, exchange codes and the agreement versions. Errors go to the view as toasts.
 */
public class LoanPresenter extends BasePresenter<LoanView> {

    private Map<String, Object> params(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return MapUtils.getMap(map);
    }

    private abstract class ToastObserver<T> extends BaseObserver<T> {
        ToastObserver() {
            super(view);
        }

        @Override
        protected void onError(String code, String message) {
            view.showToast(message);
        }
    }

    /**
     * v1/popup: the version and agreement popups.
     */
    public void loadPopup() {
        apiService.getPopup(params()).compose(view.lifecycleTransformer())
                .subscribe(new ToastObserver<BaseEntity<PopupEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PopupEntity> entity) {
                        view.checkVersion(entity.getData());
                    }
                });
    }

    public void loadActivityInfo() {
        apiService.popularActivity(params()).compose(view.lifecycleTransformer())
                .subscribe(new ToastObserver<BaseEntity<PopularActivityEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PopularActivityEntity> entity) {
                        view.showActivityBanners(entity.getData());
                    }
                });
    }

    /**
     * The scan-coupon gift shown on the home card (v3/customer/getScanQRCodeStatus).
     */
    public void loadHomeInfo() {
        apiService.isShowScan(params()).compose(view.lifecycleTransformer())
                .subscribe(new ToastObserver<BaseEntity<CouponGiftEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CouponGiftEntity> entity) {
                        view.showCouponGift(entity.getData());
                    }
                });
    }

    /**
     * The loan state with the loading dialog; a failure also stops the pull-to-refresh.
     */
    public void checkLoanState(final boolean isAutoCheck, final boolean isHideRefresh) {
        apiService.getLoanStatus(params()).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyLoanEntity> entity) {
                        view.showLoanState(entity.getData(), isAutoCheck, isHideRefresh);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showToastAndStopRefresh(code, message, isHideRefresh);
                    }
                });
    }

    /**
     * The same request without the loading dialog, for the pull-to-refresh.
     */
    public void refreshLoanState(final boolean isAutoCheck, final boolean isHideRefresh) {
        apiService.getLoanStatus(params()).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyLoanEntity> entity) {
                        view.showLoanState(entity.getData(), isAutoCheck, isHideRefresh);
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showToastAndStopRefresh(code, message, isHideRefresh);
                    }
                });
    }

    /**
     * The home ads (v1/loadAd, tag "1") for the user's quota status.
     */
    public void loadHomeAds(int quotaStatus) {
        apiService.loadAD(params("tag", "1", "quotaStatus", String.valueOf(quotaStatus))).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<LoadADEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<LoadADEntity> entity) {
                        view.showHomeAds(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    /**
     * Records a tap on a home ad (v1/adVisitRecord, type "1"); the answer is not used.
     */
    public void reportAdClick(String adId) {
        apiService.adJump(params("adId", adId, "type", "1")).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    public void exchangeCode(String code) {
        apiService.exchange(params("code", code)).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        view.onExchangeSuccess(entity.getMessage());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.onExchangeFailed(message);
                    }
                });
    }

    /**
     * Records the agreement versions the user accepted (v1/customer/updateAgreementVersion).
     */
    public void updateAgreements(String policyVersion, String termsVersion, String authorizationVersion) {
        apiService.updateAgreements(params("policyVersion", policyVersion, "termsVersion", termsVersion,
                        "authorizationVersion", authorizationVersion)).compose(view.lifecycleTransformer())
                .subscribe(new ToastObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }
                });
    }

    /**
     * The verification steps (v2/customer/getAuthSteps); isApply tells the view the user tapped apply.
     */
    public void checkApplyInfo(final boolean isApply) {
        apiService.getAuthSteps(params()).compose(view.lifecycleTransformer())
                .subscribe(new ToastObserver<BaseEntity<ApplyEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ApplyEntity> entity) {
                        view.onApplyInfo(entity.getData(), isApply);
                    }
                });
    }

    public void loadRecentOrder() {
        apiService.getRecentlyDueOrder(params()).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<RecentlyDueOrderEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<RecentlyDueOrderEntity> entity) {
                        view.updateRepayment(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    /**
     * Records a home behaviour (v2/customer/behavior {type}); the answer is not used.
     */
    public void submitStatus(String type) {
        apiService.submitStatistics(params("type", type)).compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }
}
