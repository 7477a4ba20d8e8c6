/*
 * Runs the mobile number change flow for a MobileView: verify the number, send an SMS code, check
 * it, then update the number. Each step is a separate request with its own string parameter map.
 * The presenter keeps no state, so the view decides the order of calls and passes the number each
 * time. Success calls a step-specific view callback, and every failure goes to showError with the
 * server message.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class MobilePresenter extends BasePresenter<MobileView> {

    /**
     * Sends only mobileNo. Success carries no data to the view.
     */
    public void verifyMobile(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        apiService.verifyMobile(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onMobileVerified();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * The SendCodeEntity response data is ignored, so only success or failure reaches the view.
     */
    public void checkMobileCode(String mobile, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("validateCode", code);
        apiService.checkMobileCode(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<SendCodeEntity> sendCodeEntityBaseEntity) {
                view.onCodeChecked();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * The type field is fixed at "81" here. The int send count is turned into a decimal string, so
     * 2 becomes "2".
     */
    public void sendMobileCode(String mobile, int sendCount) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("type", "81");
        params.put("smsSendCount", sendCount + "");
        apiService.sendMobileCode(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<SendCodeEntity> sendCodeEntityBaseEntity) {
                view.showSendCode(sendCodeEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * Sends the new number as mobileNo. Success is reported by onMobileUpdated without data.
     */
    public void updateMobile(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        apiService.updateMobile(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onMobileUpdated();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
