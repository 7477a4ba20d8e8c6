/*
 * Serves the loan application screen: binding a Google account, email verification (start, status,
 * code check, code resend), the authentication steps, the loan status, logging out and statistics.
 * Each method builds a string map, passes it through MapUtils.getMap, composes the call with the
 * view's lifecycleTransformer and reports through a LoanApplyView callback. No request waits for
 * another, so any order of calls the screen needs must come from the view. The class declares no
 * fields of its own.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class LoanApplyPresenter extends BasePresenter<LoanApplyView> {

    /**
     * Sends the Google ID token for binding; success hands the BindEmailEntity to showBindEmail,
     * and failure passes both code and message to showGoogleBindError.
     */
    public void bindGoogle(String googleIdToken) {
        Map<String, String> map = new HashMap<>();
        map.put("googleIdToken", googleIdToken);
        apiService.googleBind(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<BindEmailEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<BindEmailEntity> bindEmailEntityBaseEntity) {
                        view.showBindEmail(bindEmailEntityBaseEntity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showGoogleBindError(code, message);
                    }
                });
    }

    /**
     * Starts email verification for userMail; success carries no data, only the onEmailAuthSent
     * signal, and failure keeps the server code for showEmailAuthError.
     */
    public void sendEmailAuth(String userMail) {
        Map<String, String> map = new HashMap<>();
        map.put("userMail", userMail);
        apiService.emailAuth(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onEmailAuthSent();
            }

            @Override
            protected void onError(String code, String message) {
                view.showEmailAuthError(code, message);
            }
        });
    }

    /**
     * Asks for the verification state of the given address, the same request
     * BasicInfoPresenter.checkEmailAuth sends; the EmailAuthEntity goes to showEmailAuth and
     * failures go to showError.
     */
    public void checkEmailAuth(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        apiService.checkEmailAuth(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<EmailAuthEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<EmailAuthEntity> emailAuthEntityBaseEntity) {
                view.showEmailAuth(emailAuthEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Checks the typed code against the email; a failure goes to showCodeError rather than the
     * general showError.
     */
    public void checkEmailCode(String email, String validateCode) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("validateCode", validateCode);
        apiService.checkEmailCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                view.onEmailCodeVerified();
            }

            @Override
            protected void onError(String code, String message) {
                view.showCodeError(message);
            }
        });
    }

    /**
     * Both outcomes call onExit, so the view leaves even when the exit request reports an error.
     */
    public void exit() {
        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        apiService.exit(MapUtils.getMap(stringStringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>(view) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        view.onExit();
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.onExit();
                    }
                });
    }

    /**
     * Loads the authentication steps with no parameters; the ApplyEntity goes to showAuthSteps.
     */
    public void loadAuthSteps() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getAuthSteps(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyEntity> applyEntityBaseEntity) {
                view.showAuthSteps(applyEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Loads the current loan status for showLoanStatus; RepayCalculatorPresenter sends the same
     * request.
     */
    public void loadLoanStatus() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        apiService.getLoanStatus(MapUtils.getMap(stringHashMap))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<ApplyLoanEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<ApplyLoanEntity> applyLoanEntityBaseEntity) {
                view.showLoanStatus(applyLoanEntityBaseEntity.getData());
            }

            @Override
            protected void onError(String code, String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Requests a code for the given email and passes the SendCodeEntity to showSendCode.
     */
    public void sendForgetCode(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        apiService.sendForgetCode(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity<SendCodeEntity>>(view) {
                    @Override
                    protected void onSuccess(BaseEntity<SendCodeEntity> entity) {
                        view.showSendCode(entity.getData());
                    }

                    @Override
                    protected void onError(String code, String message) {
                        view.showError(message);
                    }
                });
    }

    /**
     * Sends position as the "type" value and ignores the answer: both callbacks are empty, so the
     * caller gets no result or error back, and the observer is built without the view.
     */
    public void submitStatistics(String position) {
        Map<String, String> map = new HashMap<>();
        map.put("type", position);
        apiService.submitStatistics(MapUtils.getMap(map))
                .compose(view.lifecycleTransformer())
                .subscribe(new BaseObserver<BaseEntity>() {
            @Override
            protected void onSuccess(BaseEntity baseEntity) {

            }

            @Override
            protected void onError(String code, String message) {

            }
        });
    }
}
