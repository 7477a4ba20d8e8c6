/*
 * Lets the user reset the login password with an SMS code sent to the stored mobile number. The
 * send button asks the presenter for a code, and when showSendCode is called back the resend
 * countdown starts. The confirm button checks the network and the code and password lengths, then
 * asks the presenter to check the code. When onCodeChecked is called back, the trimmed new
 * password goes to resetLoginPwd. showPasswordUpdated then shows the message and closes the screen
 * after a short delay.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.SmsCodePresenter;
import app.mvp.SmsCodeView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.NetworkUtils;

public class PwdCheckCodeActivity extends BaseBarActivity<SmsCodePresenter> implements SmsCodeView {
 @BindView(R.id.tv_send)
 TextView tvResend;
 @BindView(R.id.tv_mobile)
 TextView tvMobile;
 @BindView(R.id.et_code)
 EditText etCode;
 @BindView(R.id.et_pwd)
 EditText etPwd;

 /**
  * Created in initViews and started only in showSendCode, so initViews must have run before a send
  * succeeds.
  */
 private CountDownTimerUtils countDownTimer;

 /**
  * Counts send taps on this screen and is incremented before each request, so the first request
  * carries 1, the second 2, and so on.
  */
 private int sendCount;

 private void finishPage() {
  goBack();
 }

 /**
  * Runs goBack through runOnUiThread, so the screen is closed on the UI thread.
  */
 private void finishOnUiThread() {
  runOnUiThread(
    () -> finishPage());
 }

 @Override
 public void showError(String errorMsg) {
  showTipMessage(errorMsg);
 }

 @Override
 public void onCodeChecked() {
  // Reads the password field again at callback time, so any edit made after confirm is what gets
  // sent; the text is trimmed first.
  presenter.resetLoginPwd(etPwd.getText().toString().trim());
 }

 @Override
 public void showSendCode(SendCodeEntity sendCodeEntity) {
  showTip(R.string.send_success);
  focusAndShowKeyboard(etCode);
  countDownTimer.start();
 }

 @Override
 protected SmsCodePresenter createPresenter() {
  return new SmsCodePresenter();
 }

 @Override
 protected int getLayoutId() {
  return R.layout.activity_check_code;
 }

 @OnClick({R.id.tv_confirm, R.id.tv_send})
 public void onClick(View view) {
  // isFastClick filters rapid repeat taps, and a filtered tap does nothing at all, not even the
  // send counter increment.
  if (!ClickUtils.isFastClick()) {
   switch (view.getId()) {
    case R.id.tv_confirm://确认按钮
     if (!NetworkUtils.isConnected(this)) {
      showTip(R.string.net_work_error);
      return;
     }
     // The code length check uses the untrimmed text, while the code passed to checkCode is trimmed;
     // the password length check uses the trimmed text that is later sent.
     if (etCode.getText().toString().length() < 4) {
      showTip(R.string.please_input_code);
      return;
     }
     if (etPwd.getText().toString().trim().length() < 6) {
      showTip(R.string.please_input_real_pwd);
      return;
     }
     presenter.checkMobileCode(CommonUtils.getMobile(),etCode.getText().toString().trim());
     break;
    case R.id.tv_send://验证码按钮
     sendCount++;
     presenter.sendMobileCode(CommonUtils.getMobile(),sendCount);
     break;
   }
  }
 }

 @Override
 public void showPasswordUpdated(String message) {
  showTipMessage(message);
  /////延迟处理
  final Handler handler = new Handler();
  final Runnable runnable = () -> finishOnUiThread();
  // The 1500 ms delay keeps the tip visible before the screen closes; the runnable hands off to
  // finishOnUiThread.
  handler.postDelayed(runnable, 1500);
 }

 @Override
 protected void initViews() {
  setTitle(R.string.ChangePwd_title);
  tvMobile.setText(CommonUtils.getMobile());
  // The countdown is attached to the send view, the same view whose tap triggers sendMobileCode.
  countDownTimer = new CountDownTimerUtils(tvResend, 60 * 1000, 1000, this);
 }
}
