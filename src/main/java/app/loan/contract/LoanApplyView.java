/*
 * Callbacks the LoanApplyPresenter drives, one per request outcome; methods with a code parameter
 * receive the server's error code alongside the message.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface LoanApplyView extends BaseView {
    void showError(String message);

    /**
     * Receives failures of the email code check only; other failures arrive through showError or
     * the callbacks that carry a code.
     */
    void showCodeError(String message);

    void onEmailAuthSent();

    void onEmailCodeVerified();

    void showGoogleBindError(String code, String message);

    void showBindEmail(BindEmailEntity data);

    void showSendCode(SendCodeEntity data);

    void showEmailAuth(EmailAuthEntity data);

    void showAuthSteps(ApplyEntity data);

    void showLoanStatus(ApplyLoanEntity data);

    void showEmailAuthError(String code, String message);

    /**
     * Called after the exit request whether it succeeded or failed.
     */
    void onExit();
}
