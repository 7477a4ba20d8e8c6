/*
 * Backs a post-application screen for WhatsAppView. It loads the WhatsApp entity and the loan
 * status, fetches a score popup, and reports calendar consent, dialog events and statistics. The
 * loads and the popup hand data to the view, while the three reporting calls ignore their
 * responses. The only failure the view hears about is a failed loan status, through
 * onLoanStatusFailed. Every method dereferences view for lifecycleTransformer, so the view must be
 * set first.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WhatsAppEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class WhatsAppPresenter extends BasePresenter<WhatsAppView> {


    /**
     * Sends an empty map and passes the result to showWhatsApp. Errors leave the view as it was.
     */
    public void loadWhatsApp() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.whatsApp(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<WhatsAppEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<WhatsAppEntity> response) {
                view.showWhatsApp(response.getData());
            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    /**
     * On error this calls onLoanStatusFailed, which receives no message, instead of showing the
     * server's text.
     */
    public void loadLoanStatus() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.getLoanStatus(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> response) {
                view.showLoanStatus(response.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.onLoanStatusFailed();
            }
        });
    }

    /**
     * Sends an empty map to submitAgreeCalendar. The observer is built without the view and both
     * callbacks are empty.
     */
    public void agreeCalendar() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.submitAgreeCalendar(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity response) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    /**
     * The action string goes under key "eventType". Unlike the other reporting calls, the observer
     * here receives the view.
     */
    public void sendDialogEvent(String action) {
        Map<String, String> arr = new HashMap<>();
        arr.put("eventType", action);
        apiService.loanDialogEvent(MapUtils.getMap(arr))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {

                    }

                    @Override
                    protected void onError(String code, String message) {

                    }
                });
    }

    /**
     * Uses the same submitStatistics endpoint as LoanPresenter.submitStatistics, with the type
     * sent unchanged.
     */
    public void recordStatistics(String type) {
        Map<String, String> arr = new HashMap<>();
        arr.put("type", type);
        apiService.submitStatistics(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity response) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    /**
     * repayType is sent as a decimal string (2 becomes "2"). Being final, it is captured and
     * returned to showScorePopup alongside the WhatsAppEntity the endpoint answers with.
     */
    public void updateScorePopup(final int repayType) {
        Map<String,String> arr = new HashMap<>();
        arr.put("type",repayType+"");
        apiService.updateScorePopup(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<WhatsAppEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<WhatsAppEntity> response) {
                view.showScorePopup(response.getData(), repayType);
            }

            @Override
            protected void onError(String code, String message) {
            }
        });
    }
}
