/*
 * Callbacks through which LoginPresenter reports each request's outcome to the screen. Most
 * failures arrive at onError; only the email check, the mobile check and login have error
 * callbacks of their own. onCodeValidated and onCodeSent are each shared by an email request and a
 * mobile request.
 */
package app.login;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface LoginView extends BaseView {

    public void onEmailChecked();

    public void onEmailCheckError(String code, String msg);

    public void onMobileChecked();

    public void onMobileCheckError(String code, String msg);

    public void onLoginSuccess(LoginEntity loginEntity);

    public void onLoginError(String code, String msg);

    public void onCodeSent(SendCodeEntity entity);

    public void onCodeValidated();

    public void onRegisterSuccess(RegisterEntity registerEntity);

    public void onPasswordUpdated(BaseEntity baseEntity);

    public void onMobileSaved();

    /**
     * type is the value the caller passed to loadFailCount, returned unchanged.
     */
    public void onFailCountLoaded(LoginFailCountEntity failCountEntity, String type);

    public void onError(String code, String msg);

}
