/*
 * First step of changing the login password: the user types the current password, which goes to
 * the presenter's verifyPassword. When onPasswordVerified is called back, the trimmed password is
 * put in the intent extras under "oldPwd". PwdInputNewLoginPwdActivity is then started and this
 * screen closes. The forget link opens PwdCheckCodeActivity for the SMS code route instead. As on
 * the next screen, next is enabled only while the trimmed input is exactly six characters.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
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

public class PwdInputOldLoginPwdActivity extends BaseBarActivity<PasswordPresenter> implements PasswordView {
 @BindView(R.id.tv_next)
 TextView mTvNext;
 @BindView(R.id.iv_del)
 ImageView mIvDel;
 @BindView(R.id.et_pwd)
 EditText mEtPwd;

 @Override
 protected int getLayoutId() {
  return R.layout.activity_pwd_input_old_loginpwd;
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
 public void onPasswordVerified() {
  Intent intent = new Intent(this, PwdInputNewLoginPwdActivity.class);
  Bundle bundle = new Bundle();
  // Stored trimmed under "oldPwd", the key the next screen reads, matching the trimmed text
  // verifyPassword got.
  bundle.putString("oldPwd", mEtPwd.getText().toString().trim());
  intent.putExtras(bundle);
  startActivity(intent);
  goBack();
 }

 @Override
 public void showPasswordUpdated(String message) {

 }

 @OnClick({R.id.tv_next, R.id.tv_forget})
 public void onClick(View view) {
  if (!ClickUtils.isFastClick()) {
   switch (view.getId()) {
    case R.id.tv_next://下一步按钮
     if (mEtPwd.getText().toString().length() < 6) {
      showTip(R.string.please_input_real_pwd);
      return;
     }
     // The trimmed text is verified here, and the same trimmed text is handed to the next screen
     // on success.
     presenter.verifyPassword(mEtPwd.getText().toString().trim(),"1");
     break;
    case R.id.tv_forget://忘记密码
     // The forget route skips verification and leads to the SMS code reset screen.
     openActivity(PwdCheckCodeActivity.class);
     break;
   }
  }
 }

 @Override
 protected void initViews() {
  setTitle(R.string.ChangePwd_title);
  focusAndShowKeyboard(mEtPwd);
  bindInputValidation(mEtPwd, mIvDel, mTvNext, "");
  // Disabled after bindInputValidation, so next stays off until the watcher sees six characters.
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
   // For example, " abcdef " trims to six characters and enables next, while "abcde" or "abcdefg"
   // keeps it disabled.
   if (6 == mEtPwd.getText().toString().trim().length()) {
    setButtonEnabled(mTvNext, true);
   } else {
    setButtonEnabled(mTvNext, false);
   }
  }
 };
}
