/*
 * Signs a user in with a mobile number or email and a six-character password, and opens
 * registration or password reset from links. On success the session tokens are stored. Accounts
 * without a mobile number go on to BindMobileActivity, which later finishes this screen. Other
 * accounts store email and mobile, post 0 on the EventBus and close. Error code "9105" clears the
 * password and requests the failure count; onFailCountLoaded shows a dialog offering a password
 * reset when that count is exactly 4.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoginFailCountDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import app.login.LoginPresenter;
import app.login.LoginView;
import util.ClickUtils;
import util.PreferenceUtils;
import util.StringUtils;

public class LoginActivity extends BaseBarActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.et_account)
    EditText mEtAccount;

    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    @BindView(R.id.iv_del_pwd)
    ImageView mIvDelPwd;

    @BindView(R.id.iv_del_account)
    ImageView mIvDelEmail;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Created the first time it is needed, then reused.
     */
    private LoginFailCountDialog failCountDialog;


    /**
     * The dialog's single callback opens password reset with the current account text.
     */
    LoginFailCountDialog.OnListener failCountListener = () -> openForgetPassword();

    private void openForgetPassword() {
        Intent intent = new Intent(this, ForgetPwdCheckCodeActivity.class);
        intent.putExtra("account", mEtAccount.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        FirebaseUtils.submitPageVisit(this, "login_login");
        presenter.submitStatistics("21");
        setWhiteTitle("");
        // Both fields feed the same login button through bindInputValidation.
        bindInputValidation(mEtPwd, mIvDelPwd, tvLogin, "");
        bindInputValidation(mEtAccount, mIvDelEmail, tvLogin, "");
        tvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvRegister.getPaint().setAntiAlias(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                // Login checks in order: the account is a mobile number or email, then the
                // password is non-empty, then it is exactly six characters after trimming. Both
                // "12345" and "1234567" are rejected.
                if (!StringUtils.isMobile(mEtAccount.getText().toString().trim())
                        && !StringUtils.isEmail(mEtAccount.getText().toString().trim())) {
                    showTip(R.string.please_input_correct_account);
                } else if (StringUtils.isEmpty(mEtPwd.getText().toString().trim())) {
                    showTip(R.string.please_input_real_pwd);
                } else if (6 != mEtPwd.getText().toString().trim().length()) {
                    showTipMessage(getResources().getString(R.string.please_input_real_pwd));
                } else {
                    presenter.login(mEtAccount.getText().toString().trim(), mEtPwd.getText().toString().trim());
                }
                break;
            case R.id.tv_register:
                Bundle bundle = new Bundle();
                bundle.putString("click_name", "register");
                FirebaseAnalytics.getInstance(this).logEvent("click", bundle);
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                // Does the same as openForgetPassword: the trimmed account is passed so the reset
                // screen opens prefilled.
                Intent intent = new Intent(this, ForgetPwdCheckCodeActivity.class);
                intent.putExtra("account", mEtAccount.getText().toString().trim());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String code, String message) {
        showTipMessage(message);
    }

    @Override
    public void onFailCountLoaded(LoginFailCountEntity data, String accountId) {
        // Only a count of exactly 4 shows the dialog; 3 or 5 show nothing.
        if (4 == data.getLoginFailCnt()) {
            //弹窗
            if (null == failCountDialog) {
                failCountDialog = new LoginFailCountDialog(this, failCountListener);
                // Not cancelable, so a back press does not dismiss it.
                failCountDialog.setCancelable(false);
            }
            // Shown centred through DialogUtils each time the count is 4, reusing the one
            // instance.
            DialogUtils.setDialogCenter(this, failCountDialog);
        }
    }

    @Override
    public void onRegisterSuccess(RegisterEntity data) {

    }

    @Override
    public void onEmailCheckError(String code, String message) {

    }

    @Override
    public void onEmailChecked() {

    }

    @Override
    public void onMobileCheckError(String code, String message) {

    }

    @Override
    public void onMobileChecked() {

    }

    @Override
    public void onMobileSaved() {

    }

    @Override
    public void onPasswordUpdated(BaseEntity data) {

    }

    @Override
    public void onLoginSuccess(LoginEntity data) {
        // Tokens are stored before branching, so both paths keep them.
        PreferenceUtils.getInstance("loan").put("token", data.getToken());
        PreferenceUtils.getInstance("loan").put("reftoken", data.getReftoken());
        PreferenceUtils.getInstance("loan").put("accountId", data.getAccountId());
        // An empty mobile number leads to the bind screen. This activity stays open, and
        // BindMobileActivity finishes it through ActivityManager after saving.
        if (StringUtils.isEmpty(data.getMobileNo())) {
            Intent intent = new Intent(this, BindMobileActivity.class);
            intent.putExtra("accountId", data.getAccountId());
            intent.putExtra("reftoken", data.getReftoken());
            intent.putExtra("token", data.getToken());
            // The email extra comes from getUserEmail, whereas the other branch stores getEmail.
            intent.putExtra("email", data.getUserEmail());
            startActivity(intent);
        } else {
            PreferenceUtils.getInstance("loan").put("email", data.getEmail());
            PreferenceUtils.getInstance("loan").put("mobile", data.getMobileNo());
            EventBus.getDefault().post(0);
            goBack();
        }
    }

    @Override
    public void onLoginError(String code, String message) {
        // "9105" clears the password and fetches the failure count, whose answer arrives in
        // onFailCountLoaded. The server message is shown for every login error.
        if ("9105".equals(code)) {
            mEtPwd.setText("");
            presenter.loadFailCount(mEtAccount.getText().toString().trim(), "login");
        }
        showTipMessage(message);
    }

    @Override
    public void onCodeValidated() {

    }

    @Override
    public void onCodeSent(SendCodeEntity data) {

    }
}
