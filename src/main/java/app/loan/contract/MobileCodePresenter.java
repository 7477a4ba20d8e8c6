/*
 * Handles phone-based codes for a SmsCodeView: sending an SMS code, verifying it, and setting a
 * new login password by mobile number. Each request passes its map through MapUtils.getMap and is
 * composed with the view's lifecycleTransformer. Every failure is reported through showError with
 * the server message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class MobileCodePresenter extends BasePresenter<SmsCodeView> {

    /**
     * The SMS code goes out under the key "validateCode"; a successful check returns no data to
     * the view, only onMobileCodeVerified.
     */
    public void verifyMobileCode(String mobileNo, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        map.put("validateCode", smsCode);
        apiService.checkMobileCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<SendCodeEntity> sendCodeEntityBaseEntity) {
                view.onMobileCodeVerified();
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    public void sendMobileCode(String mobileNo, int count) {
        Map map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        // The count is sent as text, so a count of 2 becomes "2"; the presenter holds no counter,
        // so this value comes only from the caller.
        map.put("smsSendCount", count+"");
        apiService.sendMobileCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> sendCodeEntityBaseEntity) {
                        view.showSmsSent(sendCodeEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    /**
     * Sends one password as both newPwd and confirmPwd, so the confirmation always equals the new
     * password; success hands the server's message text to showPasswordUpdated.
     */
    public void updateLoginPassword(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("newPwd", password);
        map.put("confirmPwd", password);
        apiService.updateLoginPwdByMobile(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.showPasswordUpdated(baseEntity.getMessage());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }
}
