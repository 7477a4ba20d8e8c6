/*
 * Runs the sign-up screen: the user types a mobile number, requests an SMS code, enters that code
 * and a six-character password, and keeps the terms box ticked. onClick checks these in order and
 * hands work to RegisterPresenter, whose results come back through the RegisterView callbacks such
 * as onSendCodeSuccess, onRegisterSuccess and onLoginSuccess. onRegisterSuccess starts a login by
 * itself, and onLoginSuccess saves the credentials and opens the next screen. mobile, the
 * digits-only number kept by mobileWatcher, and sendCount are the state shared between the click
 * handler and those callbacks. Analytics events go to Firebase, Facebook and AppsFlyer along the
 * way.
 */
package com.cn.zenbetix.project.holacredy.module.login.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.cn.zenbetix.project.holacredy.app.MyApplication;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.CopyUtils;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.TGCodeTipsDialog;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import config.AppConstants;

import org.greenrobot.eventbus.EventBus;

import util.AppUtils;
import util.ClickUtils;
import util.PreferenceUtils;
import util.StringUtils;

import register.RegisterPresenter;
import register.RegisterView;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseBarActivity<RegisterPresenter> implements RegisterView {
  @BindView(R.id.et_mobile) EditText mEtMobile;

  @BindView(R.id.et_code) EditText mEtCode;

  @BindView(R.id.et_pwd) EditText mEtPwd;

  @BindView(R.id.iv_del_mobile) ImageView ivDelMobile;

  @BindView(R.id.iv_del_pwd) ImageView ivDelPwd;

  @BindView(R.id.iv_check) ImageView ivCheck;

  @BindView(R.id.tv_agreement) TextView tvAgreement;

  @BindView(R.id.tv_register) TextView mTvRegister;

  @BindView(R.id.tv_send) TextView mTvResend;

  @BindView(R.id.ll_agree) LinearLayout llAgree;

  /**
   * Counts taps on the send button, including taps rejected for a bad number; any value above zero
   * lets registration proceed, a second tap switches to the tips dialog, and submitSendCount
   * reports the total.
   */
  private int sendCount;

  /**
   * Set to true in initViews and flipped only by the rl_check branch; the register branch stops
   * while it is false.
   */
  private boolean agreed;

  private CountDownTimerUtils countDownTimer;

  private TGCodeTipsDialog tgCodeDialog;

  /**
   * Digits of the mobile field with the spaces removed, rewritten by mobileWatcher on every edit;
   * null until the field is first edited.
   */
  private String mobile;

  @Override protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override protected RegisterPresenter createPresenter() {
    return new RegisterPresenter();
  }

  @Override protected void initViews() {
    com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).keyboardEnable(false).init();
    //Firebase页面统计
    Bundle bundle = new Bundle();
    bundle.putString("page_name", "login_register");
    FirebaseAnalytics.getInstance(this).logEvent("page_visit",bundle);

    presenter.uploadEvent("22");

    setWhiteTitle("");
    focusAndShowKeyboard(mEtMobile);
    // submitRegister later subtracts this time from the current time to send how many milliseconds
    // passed before registering.
    MyApplication.getInstance().setLaunchTime(System.currentTimeMillis());
    bindInputValidation(mEtPwd, ivDelPwd, mTvRegister, "");
    bindInputValidation(mEtMobile, ivDelMobile, mTvRegister, "");
    // mobileWatcher is a field initializer, so it already exists when it is added here, after
    // bindInputValidation for the same field.
    mEtMobile.addTextChangedListener(mobileWatcher);
    countDownTimer = new CountDownTimerUtils(mTvResend, 60000, 1000, this);
    // The box starts ticked, so a user who never touches it can still register.
    agreed = true;
    ivCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checkbox_check));
    setupAgreementText();
  }

  /**
   * Formats the mobile as "xxx xxxx xxx" while typing and keeps mobile as the digits with no
   * spaces. mobile is what gets validated and sent, not the field text.
   */
  TextWatcher mobileWatcher = new TextWatcher() {
    //输入文本之前的状态
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //输入文本中的状态
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //输入文本之后的状态
    @Override public void afterTextChanged(Editable s) {
      // INVISIBLE rather than GONE keeps the icon's layout space, so the field does not shift as
      // text appears or disappears.
      if (StringUtils.isEmpty(s.toString())) {
        ivDelMobile.setVisibility(View.INVISIBLE);
      } else {
        ivDelMobile.setVisibility(View.VISIBLE);
      }
      // mobile is updated before setText below, which fires this watcher again with the new text.
      mobile = s.toString().replaceAll(" ", "");
      //获取字符串的长度，当字符串长度为4或者8的时候 给字符串中间设置一个空格
      if (4 == s.toString().length()) {
        //判断最后位数是否是 空格，如果不是则对字符串进行分割
        if (s.toString().endsWith(" ")) {
          //设置TextView内容
          mEtMobile.setText(s.toString().substring(0, s.length() - 1));
        } else {
          //分割字符串
          mEtMobile.setText(StringUtils.insertAt(mEtMobile.getText().toString().trim(), " ", 3));
        }
        //设置EdiText光标位置 为文本末端
        mEtMobile.setSelection(mEtMobile.length());
      } else if (8 == s.toString().length()) {
        // When backspacing leaves eight characters that end in a space, that space is dropped as
        // well, so the separator goes with the digit; otherwise StringUtils.insertAt adds a space
        // at index 7.
        if (s.toString().endsWith(" ")) {
          mEtMobile.setText(s.toString().substring(0, s.length() - 1));
        } else {
          mEtMobile.setText(StringUtils.insertAt(mEtMobile.getText().toString().trim(), " ", 7));
        }
        mEtMobile.setSelection(mEtMobile.length());
      } else if (s.toString().replaceAll(" ", "").length() == 10) {
        if (!StringUtils.isEmpty(s.charAt(7) + "")) {
          // Rebuilds from the bare digits so spaces in the wrong places are normalised, for
          // example when 1234567890 is pasted.
          StringBuffer stringBuffer = new StringBuffer(s.toString().replaceAll(" ", ""));
          // Inserting at 6 before inserting at 3 keeps index 6 pointing at the right digit:
          // 1234567890 becomes 123456 7890, then 123 456 7890.
          stringBuffer.insert(6, " ");
          stringBuffer.insert(3, " ");
          mEtMobile.setText(stringBuffer.toString());
          mEtMobile.setSelection(mEtMobile.length());
        }
      }
    }
  };


  @OnClick({ R.id.tv_register, R.id.tv_send, R.id.rl_check })
  public void onClick(View v) {
    // isFastClick gates every branch, the checkbox toggle included, on top of the binder's own
    // debouncing.
    if (ClickUtils.isFastClick()) return;
    switch (v.getId()) {
      case R.id.tv_send:
        // Incremented before the number is validated, so an invalid tap still counts toward the
        // dialog and toward the sendCount check in the register branch.
        sendCount++;
        if (!StringUtils.isMobile(mobile)) {
          showTipMessage(getResources().getString(R.string.please_input_realy_mobile));
          return;
        }
        // From the second tap on, the code is no longer sent directly; it goes out only when the
        // user picks Continue in the dialog.
        if (sendCount > 1){//如果点击了两次获取验证码，显示谷歌弹窗
          FirebaseUtils.submitClick(this, "reg_tg_dialog_show");
          // The dialog and its listener are built once and kept: the first time the new instance
          // goes to DialogUtils.setDialogCenter, and later taps call show() on it again.
          if (tgCodeDialog == null) {
            tgCodeDialog = new TGCodeTipsDialog(this, new TGCodeTipsDialog.OnListener() {
              @Override
              public void onContinue() {
                FirebaseUtils.submitClick(RegisterActivity.this, "reg_tg_dialog_cancel");
                // Reads mobile when Continue is pressed, so the number sent is whatever the field
                // holds at that moment.
                presenter.sendCode(mobile);
              }

              @Override
              public void onCopy() {
                FirebaseUtils.submitClick(RegisterActivity.this, "reg_tg_dialog_copy");
                showTipMessage("Copiado con éxito");
                //复制tg群号
                CopyUtils.copy(RegisterActivity.this, "Lender");
                //打开telegram App
                if (AppUtils.isAppInstalled(RegisterActivity.this, AppConstants.TG_PACKAGE)) {
                  // Tries the main package first, then the alternate one, and calls
                  // AppUtils.openMarket with the main package when neither is installed.
                  startActivity(
                      getPackageManager().getLaunchIntentForPackage(AppConstants.TG_PACKAGE));
                } else if (AppUtils.isAppInstalled(RegisterActivity.this, AppConstants.TG_PACKAGE_ALT)) {
                  startActivity(
                      getPackageManager().getLaunchIntentForPackage(AppConstants.TG_PACKAGE_ALT));
                } else {
                  AppUtils.openMarket(RegisterActivity.this, AppConstants.TG_PACKAGE);
                }
              }

            });
            tgCodeDialog.setCancelable(false);
            DialogUtils.setDialogCenter(this, tgCodeDialog);
          }
          else {
            tgCodeDialog.show();
          }

          return;
        }
        presenter.sendCode(mobile);
        break;
      case R.id.tv_register:
        hideKeyboard();
        //重连
        if (!MyApplication.getInstance().isConversionReady()) {
          // AppsFlyer set-up is retried on every register tap while isConversionReady is false,
          // even when the checks below then fail.
          MyApplication.getInstance().initAppsFlyer();
        }
        if (!StringUtils.isMobile(mobile)) {
          showTipMessage(getResources().getString(R.string.please_input_realy_mobile));
          return;
        }
        // sendCount counts taps, so this passes after any tap on send, even one rejected for a bad
        // number or one whose request failed.
        if (sendCount == 0) {
          showTip(R.string.pls_getcode_first);
          return;
        }
        if (StringUtils.isEmpty(mEtCode.getText().toString().trim())) {
          showTipMessage(getResources().getString(R.string.please_input_code));
          return;
        }
        if (StringUtils.isEmpty(mEtPwd.getText().toString().trim())) {
          showTipMessage(getResources().getString(R.string.please_input_real_pwd));
          return;
        }
        // The trimmed password must be exactly six characters; for example 12345 and 1234567 both
        // get the same tip as an empty field.
        if (6 != mEtPwd.getText().toString().trim().length()) {
          showTipMessage(getResources().getString(R.string.please_input_real_pwd));
          return;
        }
        if (!agreed) {
          // Shakes the agreement row instead of showing a message: translationX keyframes 0, 20,
          // 0, 0 px over 300 ms, repeated 4 more times, about 1.5 s in all.
          ObjectAnimator animator =
              ObjectAnimator.ofFloat(llAgree, "translationX", 0, 20, 0, 0);
          animator.setDuration(300);
          animator.setInterpolator(new AccelerateInterpolator());
          animator.setRepeatCount(4);
          animator.start();
          return;
        }
        // Only the code is sent here; the password field is read again in submitRegister and
        // onRegisterSuccess, so any edits made in between are what get sent.
        presenter.checkCode(mobile, mEtCode.getText().toString().trim());
        break;
      case R.id.rl_check:
        // Each toggle logs the new choice to Firebase and swaps the icon to match agreed.
        if (agreed) {
          FirebaseUtils.submitClick(this, "newbie_permissions_unagree");
          agreed = false;
          ivCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checkbox_uncheck));
        } else {
          FirebaseUtils.submitClick(this, "newbie_permissions_agree");
          agreed = true;
          ivCheck.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checkbox_check));
        }
        break;
      default:
    }
  }

  /**
   * Register and send-code errors show the server message; the login, verify and fail-count
   * callbacks below do nothing.
   */
  @Override public void onRegisterError(String code, String message) {
    showTipMessage(message);
  }

  @Override public void onLoginError(String code, String message) {
  }

  @Override public void onVerifyError(String code, String message) {
  }

  @Override public void onLoginFailCount(LoginFailCountEntity entity, String mobile) {
  }

  /**
   * Logs the sign-up as a Firebase click, the predefined Firebase sign_up event, a Facebook
   * completed registration and an AppsFlyer registration, then logs in with mobile and the current
   * password, whose result arrives in onLoginSuccess.
   */
  @Override public void onRegisterSuccess(RegisterEntity entity) {
    Bundle bundleAF = new Bundle();
    bundleAF.putString("click_name", "register_success");
    FirebaseAnalytics.getInstance(this).logEvent("click", bundleAF);
    com.facebook.appevents.AppEventsLogger.newLogger(this).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
    //新用户成功注册登录（设置了初始密码登录）
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.METHOD, "EventSignUp");
    FirebaseAnalytics.getInstance(this).logEvent("sign_up", params);//预先定义的事件名称,注册成功
    Map<String, Object> eventValues = new HashMap<>();
    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), AFInAppEventType.COMPLETE_REGISTRATION, eventValues);
    //请求数据
    presenter.login(mobile, mEtPwd.getText().toString().trim());
  }

  //获取验证码成功
  @Override public void onSendCodeSuccess(SendCodeEntity entity) {
    // The code field is cleared and the countdown started only on success; a failed send just
    // shows the server message in onSendCodeError.
    showTip(R.string.send_success);
    focusAndShowKeyboard(mEtCode);
    mEtCode.setText("");
    countDownTimer.start();
  }

  @Override public void onRequestStart() {
  }

  @Override public void onRequestDone() {
  }

  @Override public void onSendCodeError(String code, String message) {
    showTipMessage(message);
  }

  @Override public void onCommonResult(BaseEntity entity) {
  }

  //注册成功
  @Override public void onLoginSuccess(LoginEntity entity) {
    // AppsFlyer's customer user id is set to the accountId from the login result.
    AppsFlyerLib.getInstance().setCustomerUserId(entity.getAccountId());
    // The saved mobile is the formatted field text with spaces, not mobile.
    PreferenceUtils.getInstance("loan").put("mobile", mEtMobile.getText().toString().trim());
    // All values go to the loan preferences before the EventBus post, so anything reacting to that
    // event can already read them.
    PreferenceUtils.getInstance("loan").put("email", entity.getEmail());
    PreferenceUtils.getInstance("loan").put("token", entity.getToken());
    PreferenceUtils.getInstance("loan").put("reftoken", entity.getReftoken());
    PreferenceUtils.getInstance("loan").put("accountId", entity.getAccountId());
    // EventBus matches subscribers by event type, so this reaches handlers that take an Integer.
    EventBus.getDefault().post(0);
    // Closes the login screen beneath this one, opens the basic-info step with the response's
    // google-bind and verification-code flags, then goBack closes this screen.
    ActivityManager.getAppManager().finishActivity(LoginActivity.class);
    //个人信息资料提交页面
    ActivityManager.getAppManager()
        .startBasicInfo(this, entity.getGoogleBind(), entity.getIsVerificationCode(), "-");
    //结束当前Activity
    goBack();
  }

  @Override public void submitSendCount() {
    // Reports sendCount with mobile, so the number includes taps that were rejected locally.
    presenter.reportSendCount(mobile, "10", sendCount);
  }

  @Override public void submitRegister() {
    // The third argument is the elapsed milliseconds as a decimal string, e.g. 45000 after 45
    // seconds; the AppsFlyer UID and CommonUtils.getAFStatus follow.
    presenter.register(mobile, mEtPwd.getText().toString().trim(),
        String.format("%d", (System.currentTimeMillis() - MyApplication.getInstance().getLaunchTime())), // 传毫秒数
        AppsFlyerLib.getInstance().getAppsFlyerUID(this),
        CommonUtils.getAFStatus());
  }

  private void setupAgreementText() {
    // All span offsets below are taken from formatText's result, not from the literal.
    String content = StringUtils.formatText("He leído y estoy de acuerdo Términos y Condiciones, Políticas de Protección de Datos y Autorización de Datos Personales");
    SpannableStringBuilder style = new SpannableStringBuilder();
    style.append(content);
    // The sentence must contain Términos; an index of -1 would make setSpan reject the range.
    int clickTerms = content.indexOf("Términos");
    // 22 characters from Términos cover Términos y Condiciones, as long as formatText leaves the
    // sentence as written.
    int termsLen = 22;
    style.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        FirebaseUtils.submitClick(RegisterActivity.this, "permissions_tc");
        // Each of the three links opens H5Activity with its page address in the url extra and logs
        // its own Firebase click first.
        Intent intent = new Intent(RegisterActivity.this, H5Activity.class);
        intent.putExtra("url", "https://www.lender.example/terminos");
        startActivity(intent);
      }

      // Each link is drawn in colorPrimary with an underline; the same override repeats for all
      // three spans.
      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.colorPrimary));
        ds.setUnderlineText(true);
      }
    }, clickTerms, clickTerms + termsLen, 0);
    // lastIndexOf finds Política inside Políticas; 32 characters from there span Políticas de
    // Protección de Datos in the sentence as written.
    int clickPolicy = content.lastIndexOf("Política");
    int policyLen = 32;
    style.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        FirebaseUtils.submitClick(RegisterActivity.this, "permissions_policy");
        Intent intent = new Intent(RegisterActivity.this, H5Activity.class);
        intent.putExtra("url", "https://www.lender.example/privacy");
        startActivity(intent);
      }

      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.colorPrimary));
        ds.setUnderlineText(true);
      }
    }, clickPolicy, clickPolicy + policyLen, 0);
    // This last link runs to the end of the text, so it covers Autorización de Datos Personales
    // without a fixed length.
    int clickAuth = content.lastIndexOf("Autorización");
    style.setSpan(new ClickableSpan() {
      @Override public void onClick(View widget) {
        FirebaseUtils.submitClick(RegisterActivity.this, "permissions_auth");
        Intent intent = new Intent(RegisterActivity.this, H5Activity.class);
        intent.putExtra("url", "https://api.lender.example/api/protocol/dataAuthorization");
        startActivity(intent);
      }

      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.colorPrimary));
        ds.setUnderlineText(true);
      }
    }, clickAuth, content.length(), 0);
    // LinkMovementMethod makes the ClickableSpans respond to taps, and BufferType.SPANNABLE keeps
    // the spans on the stored text.
    tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    tvAgreement.setText(style, TextView.BufferType.SPANNABLE);
  }
}
