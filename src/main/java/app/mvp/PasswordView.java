/*
 * Callbacks for password verification, password update with a server message, and errors.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;

public interface PasswordView extends BaseView {

    void onPasswordVerified();

    void showPasswordUpdated(String responseMsg);

    void showError(String message);
}
