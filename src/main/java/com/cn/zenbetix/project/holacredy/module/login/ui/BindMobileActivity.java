/*
 * Links a mobile number to an account that signed in without one, using session values passed in
 * the launching intent. The number field is reformatted as the user types, and a digits-only copy
 * is kept for every server call. Tapping resend checks the number. onMobileChecked then requests a
 * code, and onCodeSent clears the code field and starts a 60-second countdown on the resend label.
 * Tapping bind verifies the entered code, and onCodeValidated saves the number. onMobileSaved then
 * stores the email and number locally, posts 0 on the EventBus, finishes LoginActivity and closes
 * this screen.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import app.login.LoginPresenter;
import app.login.LoginView;
import util.ClickUtils;
import util.PreferenceUtils;
import util.StringUtils;

public class BindMobileActivity extends BaseBarActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_mobile)
    EditText mEtMobile;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.iv_del_mobile)
    ImageView ivDelMobile;

    @BindView(R.id.tv_bind)
    TextView mTvBind;

    @BindView(R.id.tv_resend)
    TextView mTvResend;

    /**
     * Counts down on the resend label; onDestroy cancels it so its ticks stop once the screen is
     * gone.
     */
    private CountDownTimerUtils countDownTimer;

    /**
     * Session values read from the launching intent in initViews.
     */
    private String token;
    private String reftoken;
    private String accountId;
    private String email;
    /**
     * Number of code requests made on this screen; zero means no code was asked for yet, and bind
     * is refused in that state. The count is also passed to sendMobileCode.
     */
    private int resendCount = 0;
    /**
     * Field text with every space removed, refreshed on each edit; for example "123 456 7890" is
     * held as "1234567890".
     */
    private String mobile;
    /** The number sent with the last code check. */
    private String checkedMobile;

    /**
     * Groups typed digits as three, three and four, separated by spaces. Each setText call below
     * runs this watcher again on the new text, and setSelection then moves the cursor to the end.
     */
    TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon is visible only while the field has text.
            if (StringUtils.isEmpty(s.toString())) {
                ivDelMobile.setVisibility(View.INVISIBLE);
            } else {
                ivDelMobile.setVisibility(View.VISIBLE);
            }
            mobile = s.toString().replaceAll(" ", "");
            // At four characters a space goes after the third digit, so typing "1234" gives "123
            // 4". If the fourth character is a trailing space, as when "123 4" is deleted back to
            // "123 ", that space is dropped instead, giving "123".
            if (4 == s.toString().length()) {
                if (s.toString().endsWith(" ")) {
                    mEtMobile.setText(s.toString().substring(0, s.length() - 1));
                } else {
                    mEtMobile.setText(StringUtils.insertAt(mEtMobile.getText().toString().trim(), " ", 3));
                }
                mEtMobile.setSelection(mEtMobile.length());
            } else if (8 == s.toString().length()) {
                if (s.toString().endsWith(" ")) {
                    mEtMobile.setText(s.toString().substring(0, s.length() - 1));
                } else {
                    mEtMobile.setText(StringUtils.insertAt(mEtMobile.getText().toString().trim(), " ", 7));
                }
                mEtMobile.setSelection(mEtMobile.length());
            } else if (10 == s.toString().replaceAll(" ", "").length()) {
                if (!StringUtils.isEmpty(s.toString().charAt(7) + "")) {
                    StringBuffer phoneNo = new StringBuffer(s.toString().replaceAll(" ", ""));
                    // Inserting at 6 before 3 keeps the later offset valid: "1234567890" becomes
                    // "123456 7890", then "123 456 7890".
                    phoneNo.insert(6, " ");
                    phoneNo.insert(3, " ");
                    mEtMobile.setText(phoneNo.toString());
                    mEtMobile.setSelection(mEtMobile.length());
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_bind_mobile;
    }

    @Override
    protected void initViews() {
        setWhiteTitleRes(R.string.register_title);
        Bundle bundle = new Bundle();
        bundle.putString("page_name", "login_bindMobile");
        FirebaseAnalytics.getInstance(this).logEvent("page_visit", bundle);
        presenter.submitStatistics("24");
        accountId = getIntent().getStringExtra("accountId");
        reftoken = getIntent().getStringExtra("reftoken");
        token = getIntent().getStringExtra("token");
        email = getIntent().getStringExtra("email");
        focusAndShowKeyboard(mEtMobile);

        bindInputValidation(mEtMobile, ivDelMobile, mTvBind, "");
        mEtMobile.addTextChangedListener(mobileTextWatcher);
        // 60000 ms in total with 1000 ms ticks: sixty one-second updates on the resend label.
        countDownTimer = new CountDownTimerUtils(mTvResend, 60000, 1000, this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_bind, R.id.tv_resend})
    public void onClick(View view) {
        // Taps that ClickUtils.isFastClick flags as repeats are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bind:
                // Bind checks run in order: a valid number, then a code already requested, then a
                // non-empty code. Only after all three pass is the code verified.
                if (!StringUtils.isMobile(mobile)) {
                    showTipMessage(getResources().getString(R.string.please_input_realy_mobile));
                } else if (resendCount == 0) {
                    showTip(R.string.pls_getcode_first);
                } else if (StringUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    showTipMessage(getResources().getString(R.string.please_input_code));
                } else {
                    // The verified number is held in checkedMobile, so a later edit to the field
                    // cannot change what gets saved.
                    checkedMobile = mobile;
                    presenter.checkMobileCode(checkedMobile, mEtCode.getText().toString().trim());
                }
                break;
            case R.id.tv_resend:
                if (!StringUtils.isMobile(mobile)) {
                    showTipMessage(getResources().getString(R.string.please_input_realy_mobile));
                } else {
                    // The count rises before the check, so a request whose check fails still
                    // counts and unlocks bind.
                    resendCount++;
                    presenter.checkMobile(mobile);
                }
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
    public void onFailCountLoaded(LoginFailCountEntity data, String message) {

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
        // A passed check leads to the code request. It uses the current mobile value, not
        // checkedMobile.
        presenter.sendMobileCode(mobile, "80", resendCount);
    }

    @Override
    public void onMobileSaved() {
        // Saves the email from the intent and the verified number. LoginActivity is also finished,
        // so going back does not land on the login screen.
        PreferenceUtils.getInstance("loan").put("email", email);
        PreferenceUtils.getInstance("loan").put("mobile", checkedMobile);
        presenter.submitStatistics("1");
        EventBus.getDefault().post(0);
        ActivityManager.getAppManager().finishActivity(LoginActivity.class);
        goBack();
    }

    @Override
    public void onPasswordUpdated(BaseEntity data) {

    }

    @Override
    public void onLoginSuccess(LoginEntity data) {
        // Stores the field text as shown, which can still contain the formatting spaces, unlike
        // mobile.
        PreferenceUtils.getInstance("loan").put("mobile", mEtMobile.getText().toString().trim());
        PreferenceUtils.getInstance("loan").put("accountId", data.getAccountId());
        PreferenceUtils.getInstance("loan").put("reftoken", data.getReftoken());
        PreferenceUtils.getInstance("loan").put("token", data.getToken());
        PreferenceUtils.getInstance("loan").put("email", data.getEmail());
        EventBus.getDefault().post(0);
        ActivityManager.getAppManager().finishActivity(LoginActivity.class);
        goBack();
    }

    @Override
    public void onLoginError(String code, String message) {

    }

    @Override
    public void onCodeValidated() {
        // A correct code leads to saving the same number that was checked.
        presenter.saveMobile(checkedMobile);
    }

    @Override
    public void onCodeSent(SendCodeEntity data) {
        showTip(R.string.send_success);
        focusAndShowKeyboard(mEtCode);
        // Clears any earlier code before the countdown starts.
        mEtCode.setText("");
        countDownTimer.start();
    }
}
