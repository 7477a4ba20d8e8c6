package register;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-up: SMS code, code check, then the send count is recorded and the account registered,
 * then logged in. Keys as in app.login.LoginPresenter.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    private static final String SMS_TYPE = "10";

    /**
     * v2/customer/behavior {type}; the answer is not used.
     */
    public void uploadEvent(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        apiService.submitStatistics(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    public void sendCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("type", SMS_TYPE);
        apiService.sendMobileCode(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> entity) {
                        view.onSendCodeSuccess(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.onSendCodeError(code, message);
                    }
                });
    }

    /**
     * A right code records the send count and registers.
     */
    public void checkCode(String mobile, String validateCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("validateCode", validateCode);
        apiService.checkMobileCode(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> entity) {
                        view.submitSendCount();
                        view.submitRegister();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.onVerifyError(code, message);
                    }
                });
    }

    /**
     * v2/customer/registerEventTracking: how many codes were sent before registering.
     */
    public void reportSendCount(String mobile, String type, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("type", type);
        params.put("smsSendCount", String.valueOf(count));
        apiService.registerTrack(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        view.onCommonResult(entity);
                    }

                    @Override
                    protected void onError(String code, String message) {
                    }
                });
    }

    public void register(String mobile, String password, String costTime, String appsFlyerId, String afStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("regSource", "googlePro");
        params.put("costTime", costTime);
        params.put("loginPassword", password);
        params.put("mobileNo", mobile);
        params.put("appsFlyerId", appsFlyerId);
        params.put("afStatus", afStatus);
        view.onRequestStart();
        apiService.register(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<RegisterEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<RegisterEntity> entity) {
                        view.onRequestDone();
                        view.onRegisterSuccess(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.onRequestDone();
                        view.onRegisterError(code, message);
                    }
                });
    }

    public void login(String mobile, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("loginName", mobile);
        params.put("password", password);
        apiService.login(MapUtils.getMap(params))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<LoginEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<LoginEntity> entity) {
                        view.onLoginSuccess(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.onLoginError(code, message);
                    }
                });
    }
}
