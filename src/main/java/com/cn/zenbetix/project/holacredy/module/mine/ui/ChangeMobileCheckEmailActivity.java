/*
 * Confirms the user's email before the phone number can be changed. initViews shows the stored
 * email and, 500 ms later, sends a code to it if the resend button is enabled. Resend sends one
 * directly, and both sends pass the type string "10". Next needs at least four code characters
 * before asking the presenter to check the code. onCodeChecked then opens ChangeMobileActivity and
 * leaves this screen, and onDestroy cancels the countdown that each successful send starts.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.SmsCodeView;
import app.mvp.SmsCodePresenter;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class ChangeMobileCheckEmailActivity extends BaseBarActivity<SmsCodePresenter> implements SmsCodeView {

    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_resend)
    TextView mTvResend;
    /**
     * Starts empty and is replaced in initViews from CommonUtils.getEmail, which also fills the
     * visible text.
     */
    private String email="";

    @OnClick({R.id.tv_resend, R.id.tv_next})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_next:
                if (etCode.getText().toString().trim().length() < 4) {
                    showTip(R.string.please_input_code);
                } else {
                    presenter.checkEmailCode(email, etCode.getText().toString().trim());
                }
                break;
            case R.id.tv_resend:
                presenter.sendEmailCode(email, "10");
                break;
        }
    }

    @Override
    protected SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The null check covers a screen destroyed before initViews assigned the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.UserinfoActivity_card_mobile);
        email = CommonUtils.getEmail();
        mTvEmail.setText(email);
        // 60000 ms total in 1000 ms ticks on the resend button; showSendCode depends on this
        // assignment.
        countDownTimer = new CountDownTimerUtils(mTvResend, 60000, 1000,this);
        // The enabled check runs when the delay ends, not now, so no code is sent if the button is
        // disabled by then.
        new Handler().postDelayed(() -> sendCodeIfResendEnabled(),500);
    }

    /**
     * 仅在重发按钮可用时自动发送验证码
     */
    private void sendCodeIfResendEnabled() {
        // Skips the automatic send when the resend button is disabled.
        if (mTvResend.isEnabled()) {
            presenter.sendEmailCode(email, "10");
        }
    }

    @Override
    public void showPasswordUpdated(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_check_email;
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showSendCode(SendCodeEntity entity) {
        showTip(R.string.send_success);
        focusAndShowKeyboard(etCode);
        countDownTimer.start();
    }

    @Override
    public void onCodeChecked() {
        // Opens the number-change screen first, then leaves this one through goBack.
        openActivity(ChangeMobileActivity.class);
        goBack();
    }

    private CountDownTimerUtils countDownTimer;
}
