/*
 * Runs two chains of presenter requests and LoanView callbacks, both ending in
 * submitGoodsPurchase. On the code path, the send button calls checkEmail; onCheckEmail requests a
 * code; onForgetCode marks it sent and starts the countdown. The bind button then calls
 * checkEmailCode; onCheckEmailCode calls emailAuth; onEmailAuth stores the email. On the Google
 * path, the sign-in result gives an ID token for googleBind, and onGoogleBind stores the email the
 * server returns. A buyGoods result arrives in onBuyGoods, which opens GoodsRepayByPSEActivity.
 * The back arrow and the back key both go through a confirm dialog.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.utils.CountDownTimerUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.EmailBackDialog;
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

import app.shop.mvp.LoanPresenter;
import app.shop.mvp.LoanView;

/**
 * Collects an email for a goods purchase, either by emailed code or by Google sign-in, and submits
 * the purchase (or the order payment, type "repay") once the email is bound. The purchase fields all come from the starting intent.
 */
public class GoodsBindEmailActivity extends BaseBarActivity<LoanPresenter> implements LoanView {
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
    @BindView(R.id.ll_google)
    LinearLayout llGoogle;
    @BindView(R.id.ll_input)
    LinearLayout llInput;

    /**
     * The typed email with spaces removed. Only emailWatcher sets it, and the same value feeds
     * checkEmail, sendForgetCode, checkEmailCode and emailAuth.
     */
    private String email;
    /**
     * Set by onForgetCode. The bind button refuses to check a code until it is true, and nothing
     * in this class resets it.
     */
    private boolean codeSent;
    /**
     * Created in initViews, so onForgetCode relies on initViews having run before any code is
     * sent.
     */
    private CountDownTimerUtils countDownTimer;
    private EmailBackDialog emailBackDialog;
    /**
     * Built in initViews. signInWithGoogle builds its own options but only uses them when this
     * field is still null.
     */
    private GoogleSignInClient googleSignInClient;
    private final int GOOGLE_REQUEST_CODE = 999;

    private String googleEmail;
    private String flag, amount, goodsId, num, addressDataId, remark, selectFormat;
    private String bankName, bankCode, type, orderId;
    private int payType;
    /**
     * Stays 0 until onAuthSteps delivers the server value. Only the value 1 makes a failed Google
     * sign-in switch to the manual email form.
     */
    private int enterMailFlag = 0;

    /**
     * 提交商品购买信息
     */
    private void submitGoodsPurchase() {
        // The "repay" branch sends only orderId and the bank fields. Otherwise buyGoods gets an
        // empty second argument and payType as text, so 2 becomes "2".
        if ("repay".equals(type)) {
            presenter.payGoods(orderId, bankName, bankCode);
            return;
        }
        presenter.buyGoods(goodsId, "", payType + "", num, addressDataId, selectFormat, remark, bankName, bankCode);
    }

    @Override
    public void onCheckEmailCode() {
        FirebaseUtils.submitClick(this, "goods_inputemail_checkcodesuccess");
        // The code was accepted, so the same email is bound. Success comes back in onEmailAuth.
        presenter.emailAuth(email);
    }

    @Override
    public void showEmailCodeError(String error) {
        FirebaseUtils.submitClick(this, "goods_inputemail_checkcodefail");
        showTipMessage(error);
        // Clears only the code field. codeSent stays true, so the user can type the code again
        // without requesting a new one.
        mEtCode.setText("");
    }

    @Override
    public void onEmailAuth() {
        FirebaseUtils.submitClick(this, "goods_inputemail_bindsuccess");
        // Stores the typed email under "email" in the "loan" preferences before the purchase is
        // submitted.
        PreferenceUtils.getInstance("loan").put("email", email);
        submitGoodsPurchase();
    }

    @Override
    public void onGoogleBind(BindEmailEntity bindEmailEntity) {
        FirebaseUtils.submitClick(this, "goods_bindemail_success");
        // The Google path stores the email the server returns, not the ID token that was sent.
        PreferenceUtils.getInstance("loan").put("email", bindEmailEntity.getUserEmail());
        submitGoodsPurchase();
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void onAuthSteps(ApplyEntity applyEntity) {
        enterMailFlag = applyEntity.getEnterMailFlag();
    }


    @Override
    public void onForgetCode(SendCodeEntity sendCodeEntity) {
        FirebaseUtils.submitClick(this, "goods_bindemail_inputemail_sendcode_success");
        // Unlocks the bind button. The countdown then runs for 60 s with 1 s ticks on the send
        // button.
        codeSent = true;
        showTip(R.string.send_success);
        focusAndShowKeyboard(mEtCode);
        countDownTimer.start();
    }

    private void signInWithGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // Reuses the client from initViews when it exists.
        if (googleSignInClient == null) {
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }

        // Signs out; its completion revokes access, while the sign-in screen is opened at
        // the same time. The screen's result comes back through onActivityResult.
        googleSignInClient.signOut().addOnCompleteListener(this, this::onGoogleSignInRequested);

        startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_REQUEST_CODE);
    }

    private static void onGoogleAccountResult(Task googleAccountTask) {
    }

    /**
     * Both completion handlers take the Task so they fit addOnCompleteListener, and both only call
     * fetchGoogleAccount.
     */
    private void onGoogleSignInRequested(Task task) {
        fetchGoogleAccount();
    }

    private void onGoogleSilentSignInComplete(Task task) {
        fetchGoogleAccount();
    }

    private void fetchGoogleAccount() {
        // Revokes the client's granted access. The completion handler does nothing with the
        // result.
        googleSignInClient.revokeAccess().addOnCompleteListener(this, GoodsBindEmailActivity::onGoogleAccountResult);
    }

    private void showBackDialog() {
        // The dialog is built once and reused. Each call still logs the back event and shows it
        // centered.
        if (emailBackDialog == null) {
            emailBackDialog = new EmailBackDialog(this, new EmailBackDialog.OnListener() {
                @Override
                public void onClose() {
                    FirebaseUtils.submitClick(GoodsBindEmailActivity.this, "goods_bindemail_back_close");
                    // Close leaves the screen. Continue only logs, so the user stays on the form.
                    goBack();
                }

                @Override
                public void onContinue() {
                    FirebaseUtils.submitClick(GoodsBindEmailActivity.this, "goods_bindemail_back_continue");
                }
            });
        }
        FirebaseUtils.submitClick(this, "goods_bindemail_back");
        DialogUtils.setDialogCenter(this, emailBackDialog);
    }

    @Override
    public void showEmailError(String errorCode, String errorMsg) {
        FirebaseUtils.submitClick(this, "goods_bindemail_server_error");
        // Error code "9156" logs one extra event on top of the generic server-error event. The
        // message is shown in every case.
        if ("9156".equals(errorCode)) {
            FirebaseUtils.submitClick(this, "goods_bindemail_server_error_repeat");
        }
        showTipMessage(errorMsg);
    }

    @Override
    public void onBuyGoods(GoodsBuyEntity goodsBuyEntity) {
        // Posts the boxed Integer 10005 to EventBus subscribers before the next screen opens.
        EventBus.getDefault().post(10005);
        Intent intent = new Intent(this, GoodsRepayByPSEActivity.class);
        intent.putExtra("pseURL", goodsBuyEntity.getPseURL());
        startActivity(intent);
        // Leaves this screen after starting the next one, so back from that screen does not return
        // here.
        goBack();
    }

    @OnClick({R.id.iv_left, R.id.rl_google, R.id.tv_send, R.id.tv_bindemail})
    public void onClick(View view) {
        // Ignores the click when ClickUtils.isFastClick reports a fast click, on top of the
        // debounce the binding listeners already apply.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                showBackDialog();
                break;
            case R.id.tv_send:
                if (!StringUtils.isEmail(email)) {
                    showTipMessage(getResources().getString(R.string.please_input_email));
                    return;
                }
                FirebaseUtils.submitClick(this, "goods_bindemail_input_sendcode");
                // The code is not sent directly. onCheckEmail requests it only after the server
                // accepts the email.
                presenter.checkEmail(email);
                break;
            case R.id.tv_bindemail:
                if (!StringUtils.isEmail(email)) {
                    showTip(R.string.please_input_email);
                    return;
                }
                // The checks run in order: valid email, non-empty trimmed code, then a code
                // already sent. The first failure shows its tip and stops.
                if (StringUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    showTip(R.string.please_input_code);
                    return;
                }
                if (!codeSent) {
                    showTip(R.string.pls_getcode_first);
                    return;
                }

                FirebaseUtils.submitClick(this, "goods_inputemail_confirm");
                presenter.checkEmailCode(email, mEtCode.getText().toString().trim());
                break;
            case R.id.rl_google:
                FirebaseUtils.submitClick(this, "goods_bindemail_google");
                signInWithGoogle();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key press and shows the confirm dialog instead of finishing. Other
        // keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        setWhiteTitle("");

        // Every purchase field is read once here. Absent string extras leave null, and payType
        // defaults to 0.
        amount = getIntent().getStringExtra("amount");
        goodsId = getIntent().getStringExtra("goodsId");
        payType = getIntent().getIntExtra("payType", 0);
        num = getIntent().getStringExtra("num");
        addressDataId = getIntent().getStringExtra("addressDataId");
        remark = getIntent().getStringExtra("remark");
        selectFormat = getIntent().getStringExtra("selectFormat");
        bankName = getIntent().getStringExtra("bankName");
        bankCode = getIntent().getStringExtra("bankCode");
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");

        // flag only chooses whether an extra page-visit event is logged.
        flag = getIntent().getStringExtra("flag");

        if ("continue".equals(flag)) {
            FirebaseUtils.submitPageVisit(this, "goods_bindemail_continue");
        }

        FirebaseUtils.submitPageVisit(this, "goods_completeInfo_bindemail_default");

        // The answer arrives in onAuthSteps and sets enterMailFlag.
        presenter.getAuthSteps();

        presenter.submitStatistics("20");

        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.server_client_id))
                        .requestEmail()
                        .build());

        // Signs out on open. Its completion only revokes access (fetchGoogleAccount).
        googleSignInClient.signOut().addOnCompleteListener(this, this::onGoogleSilentSignInComplete);

        bindInputValidation(mEtEmail, ivDelEmail, mTvBindEmail, "");
        // emailWatcher is a field initializer, so it already exists when initViews attaches it.
        mEtEmail.addTextChangedListener(emailWatcher);
        //邮箱验证码倒计时
        countDownTimer = new CountDownTimerUtils(mTvSend, 60 * 1000, 1000, this);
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
            // INVISIBLE hides the delete icon but keeps its layout space when the field is empty.
            if (StringUtils.isEmpty(s.toString())) {
                ivDelEmail.setVisibility(View.INVISIBLE);
            } else {
                ivDelEmail.setVisibility(View.VISIBLE);
            }
            email = s.toString().replaceAll(" ", "");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_email;
    }

    @Override
    protected LoanPresenter createPresenter() {
        return new LoanPresenter();
    }

    @Override
    public void onCheckEmail() {
        FirebaseUtils.submitClick(this, "goods_bindemail_inputemail_unreg");
        // The email was accepted, so a code is requested. Success comes back in onForgetCode.
        presenter.sendForgetCode(email);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.log("googleFlag----" + GOOGLE_REQUEST_CODE);
        // Only the Google request code is handled here. Every result still reaches super
        // afterwards.
        if (requestCode == GOOGLE_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, which leads to
                // the catch branch.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                AppLogger.log("account------" + account);
                // 登录成功，可以获取账户信息
                googleEmail = account.getIdToken();
                presenter.googleBind(googleEmail);
            } catch (ApiException e) {
                FirebaseUtils.submitClick(this, "goods_bindemail_google_error");
                if (1 == enterMailFlag) {
                    // Hides the Google panel, shows the manual email form and focuses the email
                    // field.
                    llGoogle.setVisibility(View.GONE);
                    llInput.setVisibility(View.VISIBLE);
                    focusAndShowKeyboard(mEtEmail);
                }
                AppLogger.log("error----" + e.toString());
                // 登录失败
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
