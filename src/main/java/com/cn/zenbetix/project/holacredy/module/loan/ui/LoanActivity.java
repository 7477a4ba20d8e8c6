package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.TermAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CheckPwdEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.DataStatusEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FastPaymentEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanCancel;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanQuestionEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.SubmitLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.TermEntity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanAmountDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanCheckPwdDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanIncreaseQuotaDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanQuestionDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanReceiveCouponDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.MyBankDialog;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.loan.contract.LoanPresenter;
import app.loan.contract.LoanView;
import cn.zenbedex.android.collect.DeviceCollector;
import util.ClickUtils;
import util.NetworkUtils;
import util.StringUtils;

/**
 * 借款页面: amount, term, fee breakdown, bank card and agreements of the loan opened from the
 * home card (extra "entity"); confirm checks the login password (and the signature when the
 * server asks for it) and submits the loan; leaving asks the cancel popup first.
 */
public class LoanActivity extends BaseBarActivity<LoanPresenter> implements LoanView {
    private static final int REQUEST_ADD_BANK = 100;

    TextView mTvProgress;
    LinearLayout mLlError;
    RelativeLayout mRlLayout;
    LinearLayout mLlNetWork;
    GridView mGridView;
    TextView mTvCapital2;
    TextView mTvInterestAmount;
    TextView mTvManageAmount;
    TextView mTvManageOriginalAmount;
    TextView mTvRepaymentAmount;
    TextView mTvDiscountOriginalAmount;
    TextView mTvInterestOriginalAmount;
    TextView mTvDiscount;
    TextView mTvIva;
    RelativeLayout rlManageOriginal;
    RelativeLayout rlInterestOriginal;
    TextView mTvManageTitle;
    ImageView ivInterestHelp;
    ImageView ivManageHelp;
    ImageView ivDiscountHelp;
    ImageView ivIvaHelp;
    LinearLayout llInterestHelp;
    ImageView mIvBankDefault;
    ImageView mIvBankLogo;
    TextView mTvBankName;
    LinearLayout llGone;
    ImageView ivSelector;
    ImageView ivCheck1;
    ImageView ivCheck2;
    ImageView ivCheck3;
    TextView tv2;
    TextView tv3;
    TextView tvBankFast;

    private ApplyLoanEntity entity;
    private RepayAmountEntity repayAmount;
    private TermAdapter termAdapter;
    private final List<TermEntity> termList = new ArrayList<>();
    private int amount;
    private int term;
    private final boolean[] checked = new boolean[3];
    private List<MyBankEntity.UserBankListBean> bankList = new ArrayList<>();
    private int maxNumberBankCard = 3;
    private int fastPaymentFlag;
    private String userBankId;
    private String addedCardNo;
    /** "0" leaves the page once the cancel answer is saved, "1" (offer taken) reloads the loan. */
    private String cancelStatus;

    @Override
    protected LoanPresenter createPresenter() {
        return new LoanPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan;
    }

    @Override
    protected boolean useBaseLayout() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        termAdapter = new TermAdapter(this);
        mGridView.setAdapter(termAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            for (TermEntity t : termList) {
                t.setClick(false);
            }
            termList.get(position).setClick(true);
            termAdapter.setList(termList);
            term = termList.get(position).getTerm();
            presenter.loadRepayAmount(amount, term, true);
        });
        mTvManageOriginalAmount.getPaint().setFlags(mTvManageOriginalAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvInterestOriginalAmount.getPaint().setFlags(mTvInterestOriginalAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (!NetworkUtils.isConnected(this)) {
            mRlLayout.setVisibility(View.GONE);
            mLlNetWork.setVisibility(View.VISIBLE);
        }
        showLoanStatus((ApplyLoanEntity) getIntent().getSerializableExtra("entity"));
        presenter.loadMyBank(false, true, false);
    }

    /**
     * The highest available amount and the first term are chosen; the agreements show their
     * titles.
     */
    @Override
    public void showLoanStatus(ApplyLoanEntity loan) {
        entity = loan;
        amount = loan.getAvailableAmount();
        mTvProgress.setText("$" + StringUtils.formatAmount(amount));
        termList.clear();
        for (int day : loan.getGrantDays()) {
            TermEntity t = new TermEntity();
            t.setTerm(day);
            termList.add(t);
        }
        termList.get(0).setClick(true);
        term = termList.get(0).getTerm();
        termAdapter.setList(termList);
        mGridView.setNumColumns(termList.size());
        List<ApplyLoanEntity.AgreementsBean> agreements = loan.getAgreements();
        if (agreements != null && agreements.size() > 1) {
            tv2.setText(agreements.get(0).getTitle());
            tv3.setText(agreements.get(1).getTitle());
        }
        presenter.loadRepayAmount(amount, term, true);
    }

    @Override
    public void showRepayAmount(RepayAmountEntity r) {
        repayAmount = r;
        mRlLayout.setVisibility(View.VISIBLE);
        mLlError.setVisibility(View.GONE);
        mLlNetWork.setVisibility(View.GONE);
        mTvCapital2.setText("$" + StringUtils.formatAmount(r.getPrincipal()));
        mTvInterestAmount.setText("$" + StringUtils.formatAmount(r.getInterest()));
        mTvManageAmount.setText("$" + StringUtils.formatAmount(r.getManageFee()));
        mTvIva.setText("$" + StringUtils.formatAmount(r.getIva()));
        mTvDiscount.setText("-$" + StringUtils.formatAmount(r.getDeductionAmount()));
        mTvRepaymentAmount.setText("$" + StringUtils.formatAmount(r.getRepayAmount()));
        // A discount on the management fee shows the fee before it, struck through.
        rlManageOriginal.setVisibility(r.getDiscountManagementFee() > 0 ? View.VISIBLE : View.GONE);
        mTvManageOriginalAmount.setText("$" + StringUtils.formatAmount(r.getManageFee() + r.getDiscountManagementFee()));
        rlInterestOriginal.setVisibility(View.GONE);
        mTvDiscountOriginalAmount.setVisibility(View.GONE);
    }

    /**
     * Picks the card just added, else the default card, else the first; bankStep opens the card
     * list.
     */
    @Override
    public void showMyBank(boolean bankStep, boolean needAutoSelectBank, MyBankEntity myBank, boolean needLoanTip) {
        bankList = myBank.getUserBankList() == null ? new ArrayList<>() : myBank.getUserBankList();
        maxNumberBankCard = myBank.getMaxNumberBankCard();
        if (needAutoSelectBank && !bankList.isEmpty()) {
            MyBankEntity.UserBankListBean pick = bankList.get(0);
            for (MyBankEntity.UserBankListBean b : bankList) {
                if (b.getBankCardNo() != null && b.getBankCardNo().equals(addedCardNo)) {
                    pick = b;
                    break;
                }
                if (b.getBankDefault() == 1) {
                    pick = b;
                }
            }
            chooseBank(pick.getUserBankId(), pick.getBankName(), pick.getBankCardNo(), pick.getBankIcon(), pick.getBankFastPayment());
        }
        if (bankStep) {
            DialogUtils.setDialogBottom(this, new MyBankDialog(this, new MyBankDialog.OnListener() {
                @Override
                public void onBankChoose(String bankId, String userBankId, String bankName, String bankCardNo, String bankIcon, int bankFastPayment) {
                    chooseBank(userBankId, bankName, bankCardNo, bankIcon, bankFastPayment);
                }

                @Override
                public void addBank() {
                    startActivityForResult(new Intent(LoanActivity.this, AddBankCardActivity.class)
                            .putExtra("fastPaymentFlag", fastPaymentFlag)
                            .putExtra("paidCnt", entity.getPaidCnt()), REQUEST_ADD_BANK);
                }
            }, bankList, maxNumberBankCard, fastPaymentFlag));
        }
    }

    private void chooseBank(String userBankId, String bankName, String cardNo, String icon, int bankFastPayment) {
        this.userBankId = userBankId;
        String tail = cardNo == null || cardNo.length() < 4 ? cardNo : cardNo.substring(cardNo.length() - 4);
        mTvBankName.setText(bankName + " (" + tail + ")");
        mIvBankDefault.setVisibility(View.GONE);
        mIvBankLogo.setVisibility(View.VISIBLE);
        GlideLoadUtils.getInstance().glideLoad(this, icon, mIvBankLogo, R.mipmap.ic_bind_card);
        tvBankFast.setVisibility(bankFastPayment == 1 ? View.VISIBLE : View.GONE);
        presenter.loadFastPaymentStatus(userBankId, amount, false);
    }

    /**
     * On confirm (needCheckBasicInfo) the signature comes first when the server asks for it, then
     * the login password.
     */
    @Override
    public void showFastPaymentStatus(FastPaymentEntity fastPayment, boolean needCheckBasicInfo) {
        fastPaymentFlag = fastPayment.getFastPaymentFlag();
        if (!needCheckBasicInfo) {
            return;
        }
        if (fastPayment.getSignatureFlag() == 1) {
            startActivity(new Intent(this, SignatureTipsActivity.class).putExtra("entity", entity));
        } else {
            checkPassword();
        }
    }

    /**
     * SignatureActivity posts 10018 once the signature is uploaded; 10019 closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer what) {
        if (10018 == what.intValue()) {
            EventBus.getDefault().post(10019);
            ActivityManager.getAppManager().finishActivity(SignatureTipsActivity.class);
            checkPassword();
        }
    }

    private void checkPassword() {
        DialogUtils.setDialogCenter(this, new LoanCheckPwdDialog(this, new LoanCheckPwdDialog.OnListener() {
            @Override
            public void onForget() {
                startActivity(new Intent(LoanActivity.this, ChangeLoginPwdActivity.class).putExtra("mobile", CommonUtils.getMobile()));
            }

            @Override
            public void checkLoginPwd(String pwd) {
                presenter.checkLoginPwd(pwd);
            }
        }));
    }

    @Override
    public void showCheckPwd(CheckPwdEntity check) {
        if (check.isQualified()) {
            presenter.submitLoan(userBankId, amount, term, repayAmount.getUserCouponId(), DeviceCollector.getInstance().getBlackBox());
        } else {
            showTipMessage(check.getContent());
        }
    }

    @Override
    public void showCheckPwdError(String code, String message) {
        showTipMessage(message);
    }

    @Override
    public void showSubmitLoan(SubmitLoanEntity s) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowPop", s.isShowPop());
        bundle.putString("activityUrl", s.getActivityUrl());
        bundle.putInt("term", term);
        bundle.putInt("paidCnt", entity.getPaidCnt());
        bundle.putInt("groupChatStatus", s.getGroupChatStatus());
        bundle.putInt("appScorePopupFlag", s.getAppScorePopupFlag());
        bundle.putInt("popupType", s.getPopupType());
        bundle.putString("appScorePopupText1", s.getAppScorePopupText1());
        bundle.putString("appScorePopupText2", s.getAppScorePopupText2());
        bundle.putString("appScorePopupText3", s.getAppScorePopupText3());
        bundle.putString("scoreActivityDeadline", s.getScoreActivityDeadline());
        bundle.putString("appScorecCouponValue", s.getAppScorecCouponValue());
        bundle.putString("profit", s.getCredit_est_profit());
        bundle.putString("riskLevel", entity.getRisk_level());
        bundle.putString("amount", String.valueOf(amount));
        startActivity(new Intent(this, LoanSuccessActivity.class).putExtras(bundle));
    }

    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                goBack();
                break;
            case R.id.tv_error:
            case R.id.tv_net:
                presenter.loadRepayAmount(amount, term, true);
                break;
            case R.id.ll_choose_amount:
                DialogUtils.setDialogBottom(this, new LoanAmountDialog(this, chosen -> {
                    amount = chosen;
                    mTvProgress.setText("$" + StringUtils.formatAmount(amount));
                    presenter.loadRepayAmount(amount, term, true);
                }, entity.getAvailableAmount(), Integer.parseInt(entity.getMinLoanAmount()), entity.getQuotaStep()));
                break;
            case R.id.rl_bankname:
            case R.id.iv_selector:
                presenter.loadMyBank(true, false, false);
                break;
            case R.id.ll_interest_help:
                showHelp(ivInterestHelp, repayAmount == null ? null : repayAmount.getInterestDesc());
                break;
            case R.id.ll_manage_help:
                showHelp(ivManageHelp, repayAmount == null ? null : repayAmount.getManageFeeDesc());
                break;
            case R.id.ll_discount_help:
                showHelp(ivDiscountHelp, repayAmount == null ? null : repayAmount.getDiscountDesc());
                break;
            case R.id.ll_iva_help:
                showHelp(ivIvaHelp, repayAmount == null ? null : repayAmount.getIvaDesc());
                break;
            case R.id.ll_agreement:
            case R.id.iv_check1:
                toggle(0, ivCheck1);
                break;
            case R.id.iv_check2:
                toggle(1, ivCheck2);
                break;
            case R.id.iv_check3:
                toggle(2, ivCheck3);
                break;
            case R.id.tv2:
            case R.id.tv3:
                List<ApplyLoanEntity.AgreementsBean> agreements = entity.getAgreements();
                int index = v.getId() == R.id.tv2 ? 0 : 1;
                if (agreements != null && agreements.size() > index) {
                    startActivity(new Intent(this, H5Activity.class).putExtra("url", agreements.get(index).getUrl()));
                }
                break;
            case R.id.tv_confirm:
                if (StringUtils.isEmpty(userBankId)) {
                    showTipMessage("Por favor, elija una cuenta bancaria");
                } else if (!checked[0] || !checked[1] || !checked[2]) {
                    showTipMessage("Por favor, lea y acepte los acuerdos");
                } else if (repayAmount != null) {
                    presenter.loadFastPaymentStatus(userBankId, amount, true);
                }
                break;
        }
    }

    private void toggle(int index, ImageView check) {
        checked[index] = !checked[index];
        check.setImageResource(checked[index] ? R.mipmap.ic_checkbox_check : R.mipmap.ic_checkbox_uncheck);
    }

    private void showHelp(View anchor, String tip) {
        if (StringUtils.isEmpty(tip)) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.layout_popup, null);
        TextView textView = view.findViewById(R.id.tv_pop);
        textView.setText(tip);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        textView.measure(0, 0);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - textView.getMeasuredWidth() / 2,
                location[1] - textView.getMeasuredHeight() * 18 / 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_BANK && resultCode == Activity.RESULT_OK) {
            addedCardNo = data.getStringExtra("bankNumber");
            presenter.loadMyBank(false, true, false);
        }
    }

    /**
     * Leaving asks the server for the cancel popup (a questionnaire, a coupon or more quota).
     */
    @Override
    protected void goBack() {
        presenter.cancelLoan();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void showLoanCancel(LoanCancel cancel) {
        String popupId = cancel.getPopupId();
        switch (cancel.getPopupType()) {
            case 1:
                List<LoanQuestionEntity> questions = new ArrayList<>();
                for (String q : cancel.getQuestionnaireList()) {
                    LoanQuestionEntity question = new LoanQuestionEntity();
                    question.setQuestion(q);
                    questions.add(question);
                }
                DialogUtils.setDialogCenter(this, new LoanQuestionDialog(this, questions, new LoanQuestionDialog.OnListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onQuestionSubmit(String question, int pos) {
                        answerCancel(question, "0", popupId);
                    }
                }));
                break;
            case 2:
                DialogUtils.setDialogCenter(this, new LoanReceiveCouponDialog(this, cancel.getCouponValue(), new LoanReceiveCouponDialog.OnListener() {
                    @Override
                    public void onCouponCancel() {
                        answerCancel(null, "0", popupId);
                    }

                    @Override
                    public void onCouponReceive() {
                        answerCancel(null, "1", popupId);
                    }
                }));
                break;
            case 3:
                DialogUtils.setDialogCenter(this, new LoanIncreaseQuotaDialog(this, cancel.getQuota(), new LoanIncreaseQuotaDialog.OnListener() {
                    @Override
                    public void onQuotaCancel() {
                        answerCancel(null, "0", popupId);
                    }

                    @Override
                    public void onQuotaReceive() {
                        answerCancel(null, "1", popupId);
                    }
                }));
                break;
            default:
                finish();
        }
    }

    private void answerCancel(String questionnaire, String status, String popupId) {
        cancelStatus = status;
        presenter.submitLoanCancelResult(questionnaire, status, popupId);
    }

    @Override
    public void showCancelResultSubmitted() {
        if ("1".equals(cancelStatus)) {
            presenter.loadLoanStatus();
        } else {
            finish();
        }
    }

    @Override
    public void showCancelFailed() {
        finish();
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
        if (repayAmount == null) {
            mRlLayout.setVisibility(View.GONE);
            mLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataStatus(DataStatusEntity entity, String scene) {
    }
}
