/*
 * Second step of changing the login password. It receives the old password from the launching
 * intent and sends it, with the new one, to the presenter's updateLoginPwd. The next button starts
 * disabled, and a text watcher enables it only while the trimmed input is exactly six characters.
 * The click handler also rejects fewer than six. When showPasswordUpdated is called back, the
 * message is shown and the screen closes after a short delay.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.PasswordPresenter;
import app.mvp.PasswordView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

public class PwdInputNewLoginPwdActivity extends BaseBarActivity<PasswordPresenter> implements PasswordView {
 @BindView(R.id.tv_next)
 TextView mTvNext;
 @BindView(R.id.iv_del)
 ImageView mIvDel;
 @BindView(R.id.et_pwd)
 EditText mEtPwd;

 /**
  * Stays null unless the intent extras contain "oldPwd"; it is passed to updateLoginPwd as it is.
  */
 private String oldPwd;

 @Override
 protected int getLayoutId() {
  return R.layout.activity_pwd_input_new_loginpwd;
 }

 private void finishPage() {
  goBack();
 }

 private void finishOnUiThread() {
  runOnUiThread(
   () -> finishPage());
 }

 @Override
 public void showError(String errorMsg) {
  showTipMessage(errorMsg);
 }

 @Override
 protected PasswordPresenter createPresenter() {
  return new PasswordPresenter();
 }

 @Override
 public void showPasswordUpdated(String message) {
  showTipMessage(message);
  /////延迟处理
  final Handler handler = new Handler();
  final Runnable runnable = () -> finishOnUiThread();
  // Delays closing by 1500 ms so the message stays visible; finishOnUiThread then calls goBack
  // through runOnUiThread.
  handler.postDelayed(runnable, 1500);
 }

 @Override
 public void onPasswordVerified() {

 }


 @OnClick(R.id.tv_next)
 public void onClick(View view) {
  if (!ClickUtils.isFastClick()) {
   switch (view.getId()) {
    case R.id.tv_next://下一步按钮
     // Checks the trimmed length, which is the same text that is sent to updateLoginPwd.
     if (mEtPwd.getText().toString().trim().length() < 6) {
      showTip(R.string.please_input_real_pwd);
      return;
     }
     presenter.updateLoginPwd(oldPwd,mEtPwd.getText().toString().trim());
     break;
   }
  }
 }

 @Override
 protected void initViews() {
  setTitle(R.string.ChangePwd_title);
  Bundle bundle = getIntent().getExtras();
  // Reads the key written by PwdInputOldLoginPwdActivity.onPasswordVerified.
  if (bundle != null && bundle.containsKey("oldPwd")) {
   oldPwd = bundle.getString("oldPwd");
  }
  focusAndShowKeyboard(mEtPwd);
  bindInputValidation(mEtPwd, mIvDel, mTvNext, "");
  // Disabling after bindInputValidation makes next start off, whatever that call set.
  setButtonEnabled(mTvNext, false);
  mEtPwd.addTextChangedListener(pwdWatcher);
 }

 TextWatcher pwdWatcher = new TextWatcher() {
  @Override
  public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  }

  @Override
  public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  }

  @Override
  public void afterTextChanged(Editable arg0) {
   // For example, "12345" or "1234567" (5 or 7 after trim) leaves next disabled and "123456"
   // enables it; leading and trailing spaces do not count.
   if (6 == mEtPwd.getText().toString().trim().length()) {
    setButtonEnabled(mTvNext, true);
   } else {
    setButtonEnabled(mTvNext, false);
   }
  }
 };

}
