/*
 * Screen for replacing the account's phone number after a code check. Resend checks the number's
 * format, then asks the presenter to verify it. When onMobileVerified fires, a code is sent with
 * the running resend count, and showSendCode starts a 60-second countdown on the resend button.
 * Next sends the number without spaces and the code for checking, keeping that number in
 * checkedMobile. onCodeChecked then updates the account with it, and onMobileUpdated posts the
 * result on EventBus before leaving. While typing, the number is shown in space-separated groups.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.MobileView;
import app.mvp.MobilePresenter;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.MobileEntity;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import util.ClickUtils;
import util.NetworkUtils;
import util.StringUtils;

public class ChangeMobileActivity extends BaseBarActivity<MobilePresenter> implements MobileView {

    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.tv_resend)
    TextView mTvResend;
    /**
     * Incremented on every Resend tap, even when the number then fails the format check, and
     * passed along with each code request.
     */
    private int resendCount;
    /** The number sent with the last code check. */
    private String checkedMobile;

    @OnClick({R.id.tv_next, R.id.tv_resend})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_next:
                // Only a minimum of 4 is enforced here, while the watchers enable Next only at
                // exactly 4 characters.
                if (mEtCode.getText().toString().trim().length() < 4) {
                    showTip(R.string.please_input_code);
                    return;
                }
                if (!StringUtils.isMobile(mEtMobile.getText().toString().trim().replace(" ", ""))) {
                    showTipMessage(this.getResources().getString(R.string.please_input_realy_mobile));
                    return;
                }
                if (!NetworkUtils.isConnected(this)) {
                    showTip(R.string.net_work_error);
                    return;
                }
                // Saved before the request so the later callbacks use the number that was checked,
                // even if the field is edited meanwhile.
                checkedMobile = mEtMobile.getText().toString().trim().replace(" ", "");
                presenter.checkMobileCode(checkedMobile, mEtCode.getText().toString().trim());
                break;
            case R.id.tv_resend:
                resendCount++;
                if (!StringUtils.isMobile(mEtMobile.getText().toString().trim().replace(" ", ""))) {
                    showTipMessage(this.getResources().getString(R.string.please_input_realy_mobile));
                    return;
                }
                presenter.verifyMobile(mEtMobile.getText().toString().trim().replace(" ", ""));
                break;
        }
    }

    @Override
    public void onMobileVerified() {
        // Reads the field again instead of the verified value, so the code goes to whatever the
        // field holds when verification returns.
        presenter.sendMobileCode(mEtMobile.getText().toString().trim().replace(" ", ""), resendCount);
    }

    @Override
    protected MobilePresenter createPresenter() {
        return new MobilePresenter();
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showSendCode(SendCodeEntity entity) {
        showTip(R.string.send_success);
        focusAndShowKeyboard(mEtCode);
        countDownTimer.start();
    }

    @Override
    public void onCodeChecked() {
        // The number is updated only after the code check succeeds, using the number that was
        // checked.
        presenter.updateMobile(checkedMobile);
    }

    @Override
    public void onMobileUpdated() {
        MobileEntity mobileEntity = new MobileEntity();
        mobileEntity.setMobile(checkedMobile);
        EventBus.getDefault().post(mobileEntity);
        // Posted separately from the MobileEntity, as an Integer event, so subscribers to Integer
        // events receive it too.
        EventBus.getDefault().post(10002);
        goBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.UserinfoActivity_card_mobile);
        bindInputValidation(mEtMobile, mIvDel, mTvNext, "mobile");
        // Starts disabled; the two watchers below turn it on once both fields are valid.
        setButtonEnabled(mTvNext, false);
        focusAndShowKeyboard(mEtMobile);
        // Counts down 60000 ms in 1000 ms ticks on the resend button.
        countDownTimer = new CountDownTimerUtils(mTvResend, 60000, 1000,this);
        mEtMobile.addTextChangedListener(mobileTextWatcher);
        mEtCode.addTextChangedListener(codeTextWatcher);
    }

    /**
     * Assigned only in initViews; showSendCode calls start on it, so initViews must have run
     * first.
     */
    private CountDownTimerUtils countDownTimer;

    TextWatcher mobileTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                mIvDel.setVisibility(View.INVISIBLE);
            } else {
                mIvDel.setVisibility(View.VISIBLE);
            }
            // Grouping works on the current length: at length 4 a trailing space is dropped,
            // otherwise StringUtils.insertAt is asked for a space at index 3. Each setText here
            // runs this watcher again on the new text.
            if (4 == s.toString().length()) {
                if (s.toString().endsWith(" ")) {
                    mEtMobile.setText(s.toString().substring(0, s.length() - 1));
                } else {
                    mEtMobile.setText(StringUtils.insertAt(mEtMobile.getText().toString().trim(), " ", 3));
                }
                // Moves the cursor to the end, since setText resets it.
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
                    StringBuffer stringBuffer = new StringBuffer(s.toString().replaceAll(" ", ""));
                    stringBuffer.insert(6, " ");
                    stringBuffer.insert(3, " ");
                    mEtMobile.setText(stringBuffer.toString());
                    mEtMobile.setSelection(mEtMobile.length());
                }
            }

            // Same rule as codeTextWatcher, repeated so an edit to either field updates the
            // button.
            if (4 == mEtCode.getText().toString().trim().length() && StringUtils.isMobile(mEtMobile.getText().toString().trim().replace(" ", ""))) {
                setButtonEnabled(mTvNext, true);
            } else {
                setButtonEnabled(mTvNext, false);
            }
        }
    };

    TextWatcher codeTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (4 == mEtCode.getText().toString().trim().length() && StringUtils.isMobile(mEtMobile.getText().toString().trim().replace(" ", ""))) {
                setButtonEnabled(mTvNext, true);
            } else {
                setButtonEnabled(mTvNext, false);
            }
        }
    };
}
