/*
 * Callbacks for sending and checking verification codes, resetting the password, and showing
 * errors.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface SmsCodeView extends BaseView {
    void showPasswordUpdated(String responseMsg);

    void showError(String message);

    void onCodeChecked();

    void showSendCode(SendCodeEntity sendCodeEntityBaseEntity);
}
