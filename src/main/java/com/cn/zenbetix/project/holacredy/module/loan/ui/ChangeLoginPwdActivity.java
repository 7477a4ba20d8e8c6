/*
 * Lets the user change the login password after proving control of a mobile number with an SMS
 * code. Tapping send asks the presenter for a code, and when the presenter reports success the
 * code field gets focus and a 60-second countdown starts on the send label. Confirm checks the
 * network, code and password locally, then asks the presenter to verify the code; only the
 * verified callback submits the new password. After the presenter reports the update, the page
 * goes back 1.5 seconds later.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.NetworkUtils;
import util.StringUtils;

import app.loan.contract.MobileCodePresenter;
import app.loan.contract.SmsCodeView;

public class ChangeLoginPwdActivity extends BaseBarActivity<MobileCodePresenter> implements SmsCodeView {
    @BindView(R.id.tv_send)
    TextView tvResend;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    private CountDownTimerUtils countDownTimer;//倒计时时间
    private String mobile;
    /**
     * Counts send taps and is passed to the presenter with each request; it grows even when a send
     * fails.
     */
    private int sendCount;//发送次数


    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }

    @Override
    public void showSmsSent(SendCodeEntity sendCodeEntity) {
        showTip(R.string.send_success);
        focusAndShowKeyboard(etCode);
        // The countdown starts only after a successful send, not on the tap itself.
        countDownTimer.start();
    }

    @Override
    protected MobileCodePresenter createPresenter() {
        return new MobileCodePresenter();
    }

    @Override
    public void onMobileCodeVerified() {
        /**
         * 忘记密码
         * mobile 手机号
         * password 密码
         */
        presenter.updateLoginPassword(mobile,
                etPwd.getText().toString().trim());

    }

    @Override
    public void showPasswordUpdated(String msg) {
        showTipMessage(msg);

        // The 1.5-second delay leaves the message visible before the page goes back.
        new Handler().postDelayed(this::finishAfterDelay, 1500);
    }

    private void finishAfterDelay() {
        runOnUiThread(this::finishPage);
    }

    private void finishPage(){
        goBack();
    }




    @OnClick({R.id.tv_send, R.id.tv_confirm})
    public void onClick(View view) {
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.tv_send://获取验证码
                /**
                 * 重置密码验证码
                 * mobile 手机号
                 */
                presenter.sendMobileCode(mobile, sendCount);
                // Incremented after the request is issued, so the first request carries 0.
                sendCount++;
                break;
            case R.id.tv_confirm://完成
                // Local checks run in order: network connected, code at least 4 characters,
                // trimmed password at least 6. The first one that fails shows its tip and stops.
                if (!NetworkUtils.isConnected(this)) {
                    showTip(R.string.net_work_error);
                    return;
                }
                if (etCode.getText().toString().length() < 4) {
                    showTip(R.string.please_input_code);
                    return;
                }
                if (etPwd.getText().toString().trim().length() < 6) {
                    showTip(R.string.please_input_real_pwd);
                    return;
                }
                /**
                 * 校验验证码
                 * mobile 手机号
                 * code 验证码
                 */
                presenter.verifyMobileCode(mobile, etCode.getText().toString().trim());
                break;
        }


    }

    @Override
    protected void initViews() {
        setTitle(R.string.ChangePwd_title);
        // Uses the intent's "mobile" extra and falls back to CommonUtils.getMobile() when that
        // extra is empty or missing.
        mobile = getIntent().getStringExtra("mobile");
        if (StringUtils.isEmpty(mobile)) {
            mobile = CommonUtils.getMobile();
            tvMobile.setText(mobile);
        } else {
            tvMobile.setText(getIntent().getStringExtra("mobile"));
        }
        // Runs 60000 ms in total with a 1000 ms tick, driving the tvResend label.
        countDownTimer = new CountDownTimerUtils(tvResend, 60000, 1000, this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_code;
    }
}
