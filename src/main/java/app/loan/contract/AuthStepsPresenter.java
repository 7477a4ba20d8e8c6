/*
 * Fetches the authorization step list for AuthStepsView and reports two events: a permission the
 * user rejected, and a failed submission. Results flow from apiService through the view's
 * lifecycleTransformer into view callbacks. Only loadAuthSteps shows data, while submitFail
 * signals completion whatever the outcome.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthStepsPresenter extends BasePresenter<AuthStepsView> {

    /**
     * No parameters are sent. The ApplyEntity from the response goes straight to showAuthSteps,
     * and errors go to showError.
     */
    public void loadAuthSteps() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.getAuthSteps(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<ApplyEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyEntity> response) {
                ApplyEntity apply = response.getData();
                view.showAuthSteps(apply);
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });

    }

    /**
     * The permission name goes under key "type", and both outcomes are ignored.
     */
    public void rejectPermission(final String permission) {
        Map<String, String> arr = new HashMap<>();
        arr.put("type", permission);
        apiService.permissionReject(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity response) {
            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }

    /**
     * Calls onSubmitFinished on success and on error alike, so the view hears back whether or not
     * the server recorded the failure.
     */
    public void submitFail() {
        HashMap<String, String> arr = new HashMap<>();
        apiService.submitFail(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity response) {
                view.onSubmitFinished();
            }

            @Override
            protected void onError(String code, String message) {
                view.onSubmitFinished();
            }
        });
    }
}
