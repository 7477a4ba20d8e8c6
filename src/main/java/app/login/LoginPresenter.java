/*
 * Drives the login, registration, verification-code and password-reset screens. Each public method
 * puts its arguments into a string map under fixed request keys, passes the map through
 * MapUtils.getMap and calls the matching apiService endpoint. The call is composed with the view's
 * lifecycleTransformer, and a BaseObserver hands the result to a LoginView callback;
 * submitStatistics is the one exception and reports nothing. apiService and view come from
 * BasePresenter, and view is dereferenced at once, so it must be attached before any method runs.
 * The presenter keeps no state of its own, so calls may come in any order, each as a separate
 * request.
 */
package app.login;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Sends the number under mobileNo. Success carries no data to the view, only the onMobileSaved
     * signal, and failures go to the general onError.
     */
    public void saveMobile(String mobile) {

        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobile);

        apiService
                .saveMobile(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {
                        view.onMobileSaved();
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * Unlike most methods here, failures go to onEmailCheckError rather than onError, so the
     * screen can treat a rejected email apart from other errors.
     */
    public void checkEmail(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);

        apiService
                .checkEmail(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {
                        view.onEmailChecked();
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onEmailCheckError(code, error);
                    }
                });
    }

    /**
     * Sends the email and the code, the code under validateCode. Success reaches the same
     * onCodeValidated callback as checkMobileCode, so only the view knows which of the two checks
     * it asked for.
     */
    public void checkForgetCode(String email, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("validateCode", code);

        apiService
                .checkForgetCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {
                        view.onCodeValidated();
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * Failures go to onMobileCheckError, not onError, mirroring checkEmail.
     */
    public void checkMobile(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobile);

        apiService
                .checkMobile(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {
                        view.onMobileChecked();
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onMobileCheckError(code, error);
                    }
                });
    }

    public void checkMobileCode(String mobile, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobile);
        map.put("validateCode", code);

        // The response is typed as carrying a SendCodeEntity, but onSuccess ignores the payload
        // and only signals onCodeValidated.
        apiService
                .checkMobileCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> response) {
                        view.onCodeValidated();
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * The email argument is sent under verifyKey. type is never sent to the server; it is captured
     * by the anonymous observer, which is why it is final, and handed back with the result. For
     * example, a call with type t ends in onFailCountLoaded(data, t).
     */
    public void loadFailCount(String email, final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("verifyKey", email);

        apiService
                .getFailCount(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<LoginFailCountEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<LoginFailCountEntity> response) {
                        // getData() is passed on unchecked, so a response without data gives the
                        // view null.
                        view.onFailCountLoaded(response.getData(), type);
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * The credentials go under loginName and password. Failures go to onLoginError instead of
     * onError, so a failed login can be handled apart from other errors.
     */
    public void login(String userName, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", userName);
        map.put("password", password);

        apiService
                .login(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<LoginEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<LoginEntity> response) {
                        view.onLoginSuccess(response.getData());
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onLoginError(code, error);
                    }
                });
    }

    public void register(String mobile, String password, String time, String appsFlyerId, String afStatus) {
        Map<String, String> map = new HashMap<>();
        // regSource is always the fixed value googlePro. The other five values are sent as given,
        // and time reaches the server under the key costTime.
        map.put("regSource", "googlePro");
        map.put("costTime", time);
        map.put("loginPassword", password);
        map.put("mobileNo", mobile);
        map.put("appsFlyerId", appsFlyerId);
        map.put("afStatus", afStatus);

        apiService
                .register(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<RegisterEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<RegisterEntity> response) {
                        view.onRegisterSuccess(response.getData());
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * Success hands the response's SendCodeEntity to onCodeSent, the same callback sendMobileCode
     * uses.
     */
    public void sendForgetCode(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);

        apiService
                .sendForgetCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> response) {
                        view.onCodeSent(response.getData());
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    public void sendMobileCode(String mobile, String type, int count) {
        Map map = new HashMap();
        map.put("mobileNo", mobile);
        map.put("type", type);
        // count + "" turns the int into its decimal text, so 3 is sent as "3", matching the other
        // string values in the request.
        map.put("smsSendCount", count + "");

        apiService
                .sendMobileCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> response) {
                        view.onCodeSent(response.getData());
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * The observer is built without the view and both callbacks are empty, so neither success nor
     * failure reaches the screen. view is still dereferenced for lifecycleTransformer, so it must
     * be attached.
     */
    public void submitStatistics(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        apiService
                .submitStatistics(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity response) {

                    }

                    @Override
                    protected void onError(String code, String error) {

                    }

                });
    }

    /**
     * The one password is sent as both newPwd and confirmPwd, so any match between two typed
     * entries has to be checked by the caller. The email goes under loginName.
     */
    public void updatePasswordByEmail(String email, String password) {
        Map map = new HashMap();
        map.put("loginName", email);
        map.put("newPwd", password);
        map.put("confirmPwd", password);

        apiService
                .updateLoginPwdByEmail(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {
                        // The whole response, not its data, is passed to the view.
                        view.onPasswordUpdated(response);
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });
    }

    /**
     * Works like updatePasswordByEmail through the mobile endpoint. Here the number is keyed
     * mobile, not mobileNo as in the other requests.
     */
    public void updatePasswordByMobile(String mobile, String password) {
        Map map = new HashMap();
        map.put("mobile", mobile);
        map.put("newPwd", password);
        map.put("confirmPwd", password);

        apiService
                .updateLoginPwdByMobile(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity response) {
                        view.onPasswordUpdated(response);
                    }

                    @Override
                    protected void onError(String code, String error) {
                        view.onError(code, error);
                    }
                });

    }

}
