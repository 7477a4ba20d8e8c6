/*
 * Lets the user attach an email to the loan account, either through Google sign-in or by typing an
 * address, with an emailed code when the server asks for one. initViews loads the auth steps, and
 * showAuthSteps then shows the Google panel or the typed-email panel according to the server
 * flags. Presenter callbacks drive the flow: checkEmailAuth leads to showEmailAuth, which submits
 * the address, mails a code, or opens the repeat dialog when the address already has a mobile. A
 * successful bind ends in loadLoanStatus, whose result either opens BasicInfoActivity or closes
 * the screen. The repeat dialog's switch choice calls presenter.exit; onExit clears the stored
 * session and opens LoginActivity with the account filled in.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.EmailBackDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.EmailRepeatDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import util.AppLogger;
import util.ClickUtils;
import util.PreferenceUtils;
import util.StringUtils;

import app.loan.contract.LoanApplyPresenter;
import app.loan.contract.LoanApplyView;

/**
 * Implements LoanApplyView so that LoanApplyPresenter results reach the screen through the show
 * and on callbacks below; the presenter used throughout is the one returned by createPresenter.
 */
public class BindEmailActivity extends BaseBarActivity<LoanApplyPresenter> implements LoanApplyView {

    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ll_google)
    LinearLayout llGoogle;
    @BindView(R.id.iv_del_email)
    ImageView ivDelEmail;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_bindemail)
    TextView mTvBindEmail;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    /**
     * Set by showAuthSteps; any value other than 0 counts as requiring a code, both when showing
     * rlCode and in the confirm branch of onClick.
     */
    private int verificationCodeRequired;   //是否需要验证码 0不需要 1需要
    /**
     * Nonzero shows only the Google panel; 0 shows the typed-email panel.
     */
    private int googleBind;

    private String email;
    /**
     * Set only in showSendCode; while it is false, the confirm path refuses to check a code.
     */
    private boolean codeSent;
    private CountDownTimerUtils countDownTimer;
    private EmailBackDialog backDialog;
    private String idToken;      //谷歌token

    //谷歌登录
    private final int requestCode = 999;
    /**
     * Created in initViews and again in onExit; startGoogleSignIn builds one only when it is still
     * null.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * When it is 1, a failed Google sign-in reveals the typed-email panel instead of leaving the
     * user on the Google panel.
     */
    private int enterMailFlag = 0;
    private EmailRepeatDialog repeatDialog;
    /**
     * The mobile returned for an address that is already bound; it is shown by the repeat dialog
     * and used as the login account in onExit.
     */
    private String bindMobile;
    /**
     * The intent's "flag" extra, passed on unchanged to BasicInfoActivity.
     */
    private String enterFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_email;
    }

    @Override
    protected LoanApplyPresenter createPresenter() {
        return new LoanApplyPresenter();
    }

    @Override
    protected void initViews() {
        setWhiteTitle("");
        Intent intent = getIntent();
        enterFlag = intent.getStringExtra("flag");
        // A "continue" entry logs an extra page visit on top of the default one that always
        // follows.
        if ("continue".equals(enterFlag)){
            FirebaseUtils.submitPageVisit(this,"bindemail_continue");
        }
        FirebaseUtils.submitPageVisit(this,"completeInfo_bindemail_default");
        // The reply arrives in showAuthSteps, which sets the flags and chooses which panel shows.
        presenter.loadAuthSteps();
        presenter.submitStatistics("20");
        //挂载谷歌登录
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Signing out at start, then revoking access once that completes (onSilentSignIn calls
        // signOutGoogle), keeps an earlier Google session from being reused by the picker.
        googleSignInClient.signOut()
                .addOnCompleteListener(this, this::onSilentSignIn);

        bindInputValidation(mEtEmail, ivDelEmail, mTvBindEmail,"");
        // Keeps the email field and the clear icon in step; the same watcher feeds every later
        // isEmail check.
        mEtEmail.addTextChangedListener(emailWatcher);
        // Counts down 60 s in 1 s ticks on the send button; it starts only when the server accepts
        // a send.
        countDownTimer = new CountDownTimerUtils(mTvSend, 60000, 1000,this);
    }

    @Override
    public void showAuthSteps(ApplyEntity data) {
        // The three flags are stored for later use by onClick, showEmailAuth and onActivityResult.
        enterMailFlag = data.getEnterMailFlag();
        googleBind = data.getGoogleBind();
        verificationCodeRequired = data.getIsVerificationCode();
        if (googleBind == 0){
            FirebaseUtils.submitClick(this,"inputemail_google_no");
            if (verificationCodeRequired == 0){  //0不需要，1需要
                rlCode.setVisibility(View.GONE);
            }else {
                rlCode.setVisibility(View.VISIBLE);
            }
            llGoogle.setVisibility(View.GONE);
            llInput.setVisibility(View.VISIBLE);
        }else {
            FirebaseUtils.submitClick(this,"inputemail_google_yes");
            llInput.setVisibility(View.GONE);
            llGoogle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the sign-in launched by startGoogleSignIn is handled here; every result still
        // reaches super.
        if (requestCode == this.requestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the sign-in is cancelled or fails, which
                // sends control to the catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                AppLogger.log("account------" + account);
                idToken = account.getIdToken();
                presenter.bindGoogle(idToken);
            } catch (ApiException e) {
                FirebaseUtils.submitClick(this,"bindemail_google_error");
                //显示输入邮箱的框
                if (1 == enterMailFlag){
                    llGoogle.setVisibility(View.GONE);
                    llInput.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(mEtEmail);
                }
                AppLogger.log("error----" + e.toString());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift as
            // text appears.
            if (StringUtils.isEmpty(s.toString())) {
                ivDelEmail.setVisibility(View.INVISIBLE);
            } else {
                ivDelEmail.setVisibility(View.VISIBLE);
            }
            email = s.toString().replaceAll(" ", "");
        }
    };

    @OnClick({R.id.iv_left, R.id.tv_bindemail, R.id.tv_send, R.id.rl_google})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_left:
                showBackDialog();
                break;
            case R.id.rl_google:
                FirebaseUtils.submitClick(this,"bindemail_google");
                startGoogleSignIn();
                break;
            case R.id.tv_bindemail:
                if (!StringUtils.isEmail(email)) {
                    showTip(R.string.please_input_email);
                    break;
                }
                // Without a code the address goes straight to checkEmailAuth, and showEmailAuth
                // submits it if it is free.
                if (verificationCodeRequired == 0){
                    //先校验邮箱
                    presenter.checkEmailAuth(email);
                }else {
                    // With a code required, both a non-empty code and an earlier successful send
                    // are needed before checkEmailCode runs.
                    if (StringUtils.isEmpty(mEtCode.getText().toString().trim())) {
                        showTip(R.string.please_input_code);
                        break;
                    }
                    if (!codeSent){
                        showTip(R.string.pls_getcode_first);
                        break;
                    }
                    FirebaseUtils.submitClick(this,"inputemail_confirm");
                    presenter.checkEmailCode(email,mEtCode.getText().toString().trim());
                }
                break;
            case R.id.tv_send:
                if (!StringUtils.isEmail(email)) {
                    showTipMessage(getResources().getString(R.string.please_input_email));
                    break;
                }
                FirebaseUtils.submitClick(this,"bindemail_input_sendcode");
                // The free-address check also guards code sending: with a code required,
                // showEmailAuth answers a free address with sendForgetCode and an address that is
                // taken with the repeat dialog.
                presenter.checkEmailAuth(email);
                break;
        }
    }

    @Override
    public void showEmailAuth(EmailAuthEntity data) {
        // An empty bindMobile means no mobile holds this address yet.
        if (StringUtils.isEmpty(data.getBindMobile())){
            FirebaseUtils.submitClick(this,"bindemail_inputemail_unreg");
            // Without a code the address is submitted at once; with one, only a code is mailed
            // here and the address is submitted after the code is checked.
            if (verificationCodeRequired == 0){   //0不需要，1需要
                //上传用户绑定的邮箱
                FirebaseUtils.submitClick(this,"inputemail_checkcodesuccess");
                presenter.sendEmailAuth(email);
            }else {
                presenter.sendForgetCode(email);
            }
        }else {
            //已注册，显示弹框
            bindMobile = data.getBindMobile();
            // Type 1 makes the dialog's bind choice clear the email field so another address can
            // be typed.
            showRepeatDialog(1);
            FirebaseUtils.submitClick(this,"inputemail_server_error_repeat");
        }
    }

    @Override
    public void onExit() {
        //退出登录
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.server_client_id))
                        .requestEmail()
                        .build());
        googleSignInClient.signOut()
                .addOnCompleteListener(this, this::onSignOutResult);

        // Blanking email, accountId, both tokens and mobile in the "loan" preferences means the
        // user must log in again.
        PreferenceUtils.getInstance("loan").put("email", "");
        PreferenceUtils.getInstance("loan").put("accountId", "");
        //重新登录需要清除token
        PreferenceUtils.getInstance("loan").put("reftoken", "");
        PreferenceUtils.getInstance("loan").put("token", "");
        PreferenceUtils.getInstance("loan").put("mobile", "");
        EventBus.getDefault().post(1000*10);
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        // A bindMobile of "-" uses the typed email as the login account; any other value, null
        // included, goes through as it is.
        if ("-".equals(bindMobile)){
            bundle.putString("account",mEtEmail.getText().toString().trim());
        }else {
            bundle.putString("account",bindMobile);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        goBack();
    }

    @Override
    public void showEmailAuthError(String code, String message) {
        FirebaseUtils.submitClick(this,"inputemail_server_error");
        showTipMessage(message);
    }

    @Override
    public void onEmailCodeVerified() {
        FirebaseUtils.submitClick(this,"inputemail_checkcodesuccess");
        presenter.sendEmailAuth(email);
    }

    @Override
    public void showCodeError(String message) {   //验证码输入错误
        FirebaseUtils.submitClick(this,"inputemail_checkcodefail");
        showTipMessage(message);
        // The wrong code is cleared so it can be retyped; codeSent stays true, so a retry needs no
        // new send.
        mEtCode.setText("");
    }

    /**
     * 邮箱提交成功
     */
    @Override
    public void onEmailAuthSent() {
        FirebaseUtils.submitClick(this,"inputemail_bindsuccess");
        // Stores the locally typed, space-stripped address, unlike showBindEmail, which stores the
        // address the server returns.
        PreferenceUtils.getInstance("loan").put("email", email);
        // showLoanStatus then decides whether to continue to basic info or close.
        presenter.loadLoanStatus();
    }

    /**
     * 绑定邮箱成功
     */
    @Override
    public void showBindEmail(BindEmailEntity data) {
        //绑定成功
        if (StringUtils.isEmpty(data.getBindMobile())){  //未绑定
            // On the Google path the server's reported email is stored, then loan status decides
            // the next screen.
            FirebaseUtils.submitClick(this,"bindemail_success");
            PreferenceUtils.getInstance("loan").put("email", data.getUserEmail());
            presenter.loadLoanStatus();
        }else {   //已绑定别的手机号的邮箱
            bindMobile = data.getBindMobile();
            // Type 0 makes the dialog's bind choice restart Google sign-in.
            showRepeatDialog(0);
            FirebaseUtils.submitClick(this,"bindemail_server_error_repeat");
        }
    }

    @Override
    public void showLoanStatus(ApplyLoanEntity data) {
        FirebaseUtils.submitClick(this,"inputemail_end");
        // A quotaStatus of 0 continues to BasicInfoActivity with the same entry flag; any other
        // value just closes this screen.
        if (data.getQuotaStatus() == 0){
            //进入基础信息页面
            Intent intent = new Intent(this, BasicInfoActivity.class);
            intent.putExtra("flag",enterFlag);
            startActivity(intent);
            goBack();
        }else {
            goBack();
        }
    }

    @Override
    public void showGoogleBindError(String code, String message) {
        FirebaseUtils.submitClick(this,"bindemail_server_error");
        showTipMessage(message);
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showSendCode(SendCodeEntity data) {
        FirebaseUtils.submitClick(this,"bindemail_inputemail_sendcode_success");
        // Unlocks the confirm path in onClick.
        codeSent = true;
        showTip(R.string.send_success);
        focusAndShowKeyboard(mEtCode);
        countDownTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen closes only through the dialog's
        // close choice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /* #region 显示弹框 */
    /**
     * 按返回键，弹框确定是否返回
     */
    private void showBackDialog() {
        // Built once and reused; only onClose leaves the screen, while onContinue just logs and
        // lets the dialog go.
        if (backDialog == null){
            backDialog = new EmailBackDialog(this, new EmailBackDialog.OnListener() {
                @Override
                public void onClose() {
                    FirebaseUtils.submitClick(BindEmailActivity.this,"bindemail_back_close");
                    goBack();
                }

                @Override
                public void onContinue() {
                    FirebaseUtils.submitClick(BindEmailActivity.this,"bindemail_back_continue");
                }
            });
        }
        // Logged each time the dialog is shown, not only when it is first built.
        FirebaseUtils.submitClick(this, "bindemail_back");
        DialogUtils.setDialogCenter(this, backDialog);
    }

    private void showRepeatDialog(int type) {
        // Built afresh on each call, so the dialog carries the current type and bindMobile.
        repeatDialog = new EmailRepeatDialog(this, new EmailRepeatDialog.OnListener() {
            @Override
            public void onSwitch(int type) {
                // The switch choice calls presenter.exit for either dialog type.
                presenter.exit();
            }

            @Override
            public void onBind(int type) {
                // This type is the one the dialog passes back and shadows the outer parameter: 0
                // restarts Google sign-in, and any other value clears the email field.
                if (type == 0){
                    FirebaseUtils.submitClick(BindEmailActivity.this,"email_repeat_google");
                    //谷歌重新登录绑定
                    startGoogleSignIn();
                }else {
                    //输入邮箱绑定
                    mEtEmail.setText("");
                }
            }
        },type,bindMobile);
        // Logs "email_repeat_0" or "email_repeat_1", so each dialog type is counted apart.
        FirebaseUtils.submitClick(this, "email_repeat_" + type);
        DialogUtils.setDialogCenter(this, repeatDialog);
    }
    /* #endregion 显示弹框 */

    //******************************************谷歌登录**************************************
    private void onSilentSignIn(Task<?> task) {
        signOutGoogle();
    }

    private void signOutGoogle() {
        // revokeAccess removes the app's grant for the account, beyond a plain sign-out.
        googleSignInClient.revokeAccess()
                .addOnCompleteListener(this, BindEmailActivity::onSignOutComplete);
    }

    private static void onSignOutComplete(Task<?> task) {
    }

    private void startGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        if (googleSignInClient == null){
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        // The sign-out is followed by revokeAccess through onSignInResult, while the picker below
        // is launched straight away.
        googleSignInClient.signOut()
                .addOnCompleteListener(this, this::onSignInResult);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The picked account comes back in onActivityResult under this requestCode (999).
        startActivityForResult(signInIntent, requestCode);
    }

    private void onSignInResult(Task<?> task) {
        signOutGoogle();
    }

    private void onSignOutResult(Task<?> task) {
        signOutGoogle();
    }
}
