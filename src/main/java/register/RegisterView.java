package register;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;

public interface RegisterView extends BaseView {

    void onRegisterError(String code, String message);

    void onLoginError(String code, String message);

    void onVerifyError(String code, String message);

    void onLoginFailCount(LoginFailCountEntity entity, String mobile);

    void onRegisterSuccess(RegisterEntity entity);

    void onSendCodeSuccess(SendCodeEntity entity);

    void onRequestStart();

    void onRequestDone();

    void onSendCodeError(String code, String message);

    void onCommonResult(BaseEntity entity);

    void onLoginSuccess(LoginEntity entity);

    void submitSendCount();

    void submitRegister();
}
