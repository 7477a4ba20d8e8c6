/*
 * Handles verification codes and login password reset for an SmsCodeView. It can send a code by
 * email or SMS, check an email or SMS code, and reset the password. Both check methods end in
 * onCodeChecked and both send methods end in showSendCode, so the view cannot tell the channels
 * apart by callback. Every failure goes to showError with the server message. The presenter keeps
 * no state, and resetLoginPwd reads the mobile number from CommonUtils instead of taking it from
 * the caller.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class SmsCodePresenter extends BasePresenter<SmsCodeView> {

    /**
     * Email and code are sent as given. No response data reaches the view on success.
     */
    public void checkEmailCode(String email, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("validateCode", code);
        apiService.checkEmailCode(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onCodeChecked();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * Uses the same endpoint and fields as MobilePresenter.checkMobileCode. The SendCodeEntity
     * data is ignored.
     */
    public void checkMobileCode(String mobile,String code){
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("validateCode", code);
        apiService.checkMobileCode(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<SendCodeEntity> baseEntity) {
                view.onCodeChecked();
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * Unlike sendMobileCode, here the caller chooses the type value for the request.
     */
    public void sendEmailCode(String email,String type){
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("type", type);
        apiService.sendCode(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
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
     * The type is fixed at "70", unlike the "81" that MobilePresenter sends. The send count
     * becomes a decimal string, so 1 becomes "1".
     */
    public void sendMobileCode(String mobile,int sendCount){
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("type", "70");
        params.put("smsSendCount", sendCount+"");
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
     * The mobile field comes from CommonUtils and confirmPwd repeats the new password, so callers
     * pass only the new password.
     */
    public void resetLoginPwd(String password){
        Map<String, String> params = new HashMap<>();
        params.put("mobile", CommonUtils.getMobile());
        params.put("newPwd", password);
        params.put("confirmPwd", password);
        apiService.updateLoginPwdByMobile(MapUtils.getMap(params)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.showPasswordUpdated(baseEntity.getMessage());
            }

            @Override
            protected void onError(String code, String msg) {
                view.showError(msg);
            }
        });
    }
}
