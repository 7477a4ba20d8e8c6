/*
 * Callbacks for each step of the mobile number change flow, plus the sent-code data and error
 * messages.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface MobileView extends BaseView {

    void onMobileVerified();

    void onMobileUpdated();

    void showSendCode(SendCodeEntity entity);

    void showError(String message);

    void onCodeChecked();
}
