/*
 * Resets the password for an account given as a mobile number or email, prefilled from the
 * "account" intent extra. Send checks whether the account exists. A check that succeeds means the
 * account is not registered, and only a tip is shown. Error code "9104" instead leads to sending a
 * code by mobile or by email. onCodeSent marks codeSent and starts a 60-second countdown on the
 * send label. Confirm validates the inputs and verifies the code; onCodeValidated then updates the
 * password through the mobile or email route, and onPasswordUpdated shows the server message and
 * closes the screen.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.rg.holacredy.pro.R;

import app.login.LoginPresenter;
import app.login.LoginView;
import util.ClickUtils;
import util.StringUtils;

public class ForgetPwdCheckCodeActivity extends BaseBarActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.tv_send)
    TextView mTvSend;

    @BindView(R.id.et_account)
    EditText mEtAccount;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    /**
     * Send taps that get past the fast-click filter, counted even when the account is invalid;
     * passed to sendMobileCode from onError.
     */
    private int sendCount = 0;
    /**
     * Number of mobile check errors; passed to sendMobileCode from onMobileCheckError.
     */
    private int retryCount = 0;
    private CountDownTimerUtils countDownTimer;
    private String account;
    /**
     * Set once a code is sent and never cleared, so one successful send unlocks confirm for the
     * rest of the screen's life.
     */
    private boolean codeSent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews() {
        FirebaseUtils.submitPageVisit(this, "login_forgetpwd");
        presenter.submitStatistics("23");
        account = getIntent().getStringExtra("account");
        mEtAccount.setText(account);
        setWhiteTitle("Contraseña nueva");
        // 60000 ms in one-second ticks, shown on the send label.
        countDownTimer = new CountDownTimerUtils(mTvSend, 60000, 1000,
                this);
    }

    @OnClick({R.id.tv_send, R.id.tv_confirm})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send:
                // A value that passes isMobile takes the mobile route; any other value must pass
                // isEmail.
                if (!StringUtils.isMobile(mEtAccount.getText().toString().trim())
                        && !StringUtils.isEmail(mEtAccount.getText().toString().trim())) {
                    showTip(R.string.please_input_correct_account);
                } else {
                    if (StringUtils.isMobile(mEtAccount.getText().toString().trim())) {
                        presenter.checkMobile(mEtAccount.getText().toString().trim());
                    }
                    else
                        presenter.checkEmail(mEtAccount.getText().toString().trim());
                }
                // Runs after either branch, so an invalid account still raises the count.
                sendCount++;
                break;
            case R.id.tv_confirm:
                // Confirm checks in order: the account format, then a non-empty code, then a
                // password of at least six characters after trimming ("12345" fails, "123456"
                // passes), then a code already sent.
                if (!StringUtils.isMobile(mEtAccount.getText().toString().trim())
                        && !StringUtils.isEmail(mEtAccount.getText().toString().trim())) {
                    showTip(R.string.please_input_correct_account);
                } else if (StringUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    showTip(R.string.please_input_code);
                } else if (mEtPwd.getText().toString().trim().length() < 6) {
                    showTip(R.string.please_input_real_pwd);
                } else if (!codeSent) {
                    showTip(R.string.pls_getcode_first);
                } else {
                    // Mobile accounts are verified with checkMobileCode and email accounts with
                    // checkForgetCode; success comes back in onCodeValidated.
                    if (StringUtils.isMobile(mEtAccount.getText().toString().trim())) {
                        presenter.checkMobileCode(mEtAccount.getText().toString().trim(), mEtCode.getText().toString().trim());
                    } else {
                        presenter.checkForgetCode(mEtAccount.getText().toString().trim(), mEtCode.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String code, String message) {
        // Code "9104" from a general error also triggers a mobile code send of type "20", with
        // sendCount.
        if ("9104".equals(code)) {
            presenter.sendMobileCode(mEtAccount.getText().toString().trim(), "20", sendCount);
        } else {
            showTipMessage(message);
        }
    }

    @Override
    public void onFailCountLoaded(LoginFailCountEntity data, String message) {

    }

    @Override
    public void onRegisterSuccess(RegisterEntity data) {

    }

    @Override
    public void onEmailCheckError(String code, String message) {
        // For email, a "9104" from the check is the path to sending the reset code.
        if ("9104".equals(code)) {
            presenter.sendForgetCode(mEtAccount.getText().toString().trim());
        } else {
            showTipMessage(message);
        }
    }

    @Override
    public void onEmailChecked() {
        showTip(R.string.account_not_register);
    }

    @Override
    public void onMobileCheckError(String code, String message) {
        // Every mobile check error raises retryCount. "9104" sends a code; other codes are shown to
        // the user.
        retryCount++;
        if ("9104".equals(code)) {
            presenter.sendMobileCode(mEtAccount.getText().toString().trim(), "20", retryCount);
        } else {
            showTipMessage(message);
        }
    }

    @Override
    public void onMobileChecked() {
        showTip(R.string.account_not_register);
    }

    @Override
    public void onMobileSaved() {

    }

    @Override
    public void onPasswordUpdated(BaseEntity data) {
        showTipMessage(data.getMessage());
        goBack();
    }

    @Override
    public void onLoginSuccess(LoginEntity data) {

    }

    @Override
    public void onLoginError(String code, String message) {

    }

    @Override
    public void onCodeValidated() {
        // Uses the same mobile-or-email split as confirm, with the trimmed new password.
        if (StringUtils.isMobile(mEtAccount.getText().toString().trim()))
            presenter.updatePasswordByMobile(mEtAccount.getText().toString().trim(), mEtPwd.getText().toString().trim());
        else
            presenter.updatePasswordByEmail(mEtAccount.getText().toString().trim(), mEtPwd.getText().toString().trim());
    }

    @Override
    public void onCodeSent(SendCodeEntity data) {
        // Set before the countdown starts, so confirm accepts the next attempt.
        codeSent = true;
        showTip(R.string.send_success);
        focusAndShowKeyboard(mEtCode);
        countDownTimer.start();
    }
}
