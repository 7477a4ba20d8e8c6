/*
 * Callbacks MobileCodePresenter uses for SMS code sending, code verification, password update and
 * errors.
 */
package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface SmsCodeView extends BaseView {

    void showError(String message);

    void showSmsSent(SendCodeEntity data);

    void onMobileCodeVerified();

    void showPasswordUpdated(String message);
}
