/*
 * Lets the user pick a bank and enter a card number twice, checks the input, then asks the
 * presenter to bind the card and returns the result to the caller. The bank list is fetched once
 * through the presenter, cached in banks and shown in a BankDialog; choosing a bank runs
 * chooseListener, which stores the bank's id, name, logo and allowed number length. onClick checks
 * the entries against that stored state before calling bindBankCard, and onBindSuccess sends the
 * stored bank fields and the typed number back with RESULT_OK. The paidCount extra picks the
 * "regular" or "new" variant of every analytics event name.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.zenbetix.project.holacredy.utils.TextWatcherUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.BankDialog;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

import java.util.List;

import app.loan.contract.AddBankCardPresenter;
import app.loan.contract.AddBankCardView;

public class AddBankCardActivity extends BaseBarActivity<AddBankCardPresenter>
        implements AddBankCardView {

    @BindView(R.id.iv_bank_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.et_bankcard_number)
    EditText etNumber;

    @BindView(R.id.et_bankcard_number_again)
    EditText etNumberAgain;

    @BindView(R.id.view_bankcard_number)
    View viewBankCardNumber;

    @BindView(R.id.view_bankcard_number_again)
    View viewBankCardNumberAgain;

    @BindView(R.id.view_bank_name)
    View viewBankName;

    @BindView(R.id.iv_bankcard_number_logo)
    ImageView ivBankCardNumberLogo;

    @BindView(R.id.iv_bankcard_number_login_again)
    ImageView ivBankCardNumberLogoAgain;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_bank_fast)
    TextView tvBankFast;

    /**
     * An empty bankId means no bank has been chosen yet, and the Next button's checks test this
     * first.
     */
    private String bankId = "";
    /**
     * Stays null until the first successful load, so a null value tells onClick to fetch the list
     * instead of opening the dialog.
     */
    private List<BankEntity.RecordsBean> banks;
    /**
     * Inclusive bounds on the card-number length, starting at 1..20 and replaced with the chosen
     * bank's values in chooseListener.
     */
    private int minLength = 1;
    private int maxLength = 20;

    private TextWatcherUtils textWatcherUtils;

    private BankDialog bankDialog;

    private String bankName = "";
    private String bankLogo = "";

    /**
     * Read from the "paidCnt" extra; any value above zero sends the "_regular" analytics names,
     * zero or below sends the "_new" names.
     */
    private int paidCount;

    /**
     * Read from the "fastPaymentFlag" extra and also passed to BankDialog; the fast-payment label
     * shows only when this and the chosen bank's flag are both 1.
     */
    private int fastPaymentFlag;

    /**
     * Runs when a bank is chosen in the dialog: it shows the bank, stores its fields for
     * validation and for the result Intent, resets both number fields and moves focus to the first
     * one.
     */
    private BankDialog.OnChooseListener chooseListener = (logo, name, id, minl, maxl, isFastPayFlag) -> {
        if (paidCount > 0) {
            FirebaseUtils.submitClick(AddBankCardActivity.this, "loan_addbank_choose_regular");
        } else {
            FirebaseUtils.submitClick(AddBankCardActivity.this, "loan_addbank_choose_new");
        }
        GlideLoadUtils.getInstance().glideLoad(AddBankCardActivity.this, logo, ivLogo, R.mipmap.ic_bind_card);
        tvBankName.setText(name);
        bankId = id;
        if (fastPaymentFlag == 1 && isFastPayFlag == 1) {
            tvBankFast.setVisibility(View.VISIBLE);
        } else {
            tvBankFast.setVisibility(View.GONE);
        }

        bankName = name;
        bankLogo = logo;

        // minl and maxl arrive as strings, so Integer.parseInt throws NumberFormatException if
        // either is not a whole number.
        minLength = Integer.parseInt(minl);
        maxLength = Integer.parseInt(maxl);
        // The new length filter is set before both fields are cleared, so a number typed for an
        // earlier bank with a longer limit never stays in the fields.
        etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etNumberAgain.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etNumberAgain.setText("");
        etNumber.setText("");
        viewBankName.setBackgroundResource(R.color.color_f7f7f7);
        ivLogo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_bankname_selector));
        tvBankName.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        focusAndShowKeyboard(etNumber);
    };

    private void showBankDialog() {
        if (paidCount > 0) {
            FirebaseUtils.submitClick(this, "loan_addbank_show_regular");
        } else {
            FirebaseUtils.submitClick(this, "loan_addbank_show_new");
        }
        // A new dialog is built on every open from the current bankId and cached list.
        bankDialog = new BankDialog(this, chooseListener, bankId, banks, fastPaymentFlag);
        DialogUtils.setDialogBottom(this, bankDialog);
    }

    @Override
    public void onBankListLoaded(BankEntity entity) {
        // The records are deep-copied into the cache, so later clicks on the bank row reuse them
        // without another request.
        banks = MapUtils.deepCopy(entity.getRecords());
        showBankDialog();
    }

    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }

    @Override
    protected AddBankCardPresenter createPresenter() {
        return new AddBankCardPresenter();
    }

    @OnClick({R.id.rl_bank, R.id.tv_next})
    public void onClick(View view) {
        // Clicks that ClickUtils reports as too fast are ignored, so a quick double tap cannot
        // bind the card twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_bank:
                if (banks == null) {
                    presenter.loadBankList();
                } else {
                    showBankDialog();
                }
                break;

            case R.id.tv_next:
                // Checks run in a fixed order and stop at the first failure: bank chosen, first
                // number present, second number present, length in range, numbers equal. The first
                // three mark the empty field with colorPrimary.
                if (StringUtils.isEmpty(bankId)) {
                    viewBankName.setBackgroundResource(R.color.colorPrimary);
                    showTip(R.string.please_perfect);
                } else if (StringUtils.isEmpty(etNumber.getText().toString().trim())) {
                    viewBankCardNumber.setBackgroundResource(R.color.colorPrimary);
                    showTip(R.string.please_perfect);
                } else if (StringUtils.isEmpty(etNumberAgain.getText().toString().trim())) {
                    viewBankCardNumberAgain.setBackgroundResource(R.color.colorPrimary);
                    showTip(R.string.please_perfect);
                } else if (etNumber.getText().toString().trim().length() < minLength
                        || etNumber.getText().toString().trim().length() > maxLength) {
                    viewBankCardNumber.setBackgroundResource(R.color.colorPrimary);
                    showTip(R.string.OtherBankCardActivity_bank_number_error);
                } else if (!etNumber.getText().toString().trim().equals(etNumberAgain.getText().toString().trim())) {
                    // The user-facing Spanish message is hardcoded here instead of coming from a
                    // string resource.
                    showTipMessage("Las cuentas son incoherentes");
                } else {
                    if (paidCount > 0) {
                        FirebaseUtils.submitClick(this, "loan_addbank_regular");
                    } else {
                        FirebaseUtils.submitClick(this, "loan_addbank_new");
                    }
                    // Only the trimmed first field is sent, because the branch above has already
                    // checked that both fields are equal.
                    presenter.bindBankCard(etNumber.getText().toString().trim(), bankId);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);

        // Both extras default to 0 when absent, which selects the "_new" event names and hides the
        // fast-payment label.
        fastPaymentFlag = getIntent().getIntExtra("fastPaymentFlag", 0);
        paidCount = getIntent().getIntExtra("paidCnt", 0);
        if (paidCount > 0) {
            FirebaseUtils.submitPageVisit(this, "loan_addbankpage_regular");
        } else {
            FirebaseUtils.submitPageVisit(this, "loan_addbankpage_new");
        }
        // Fills the bank row from the stored name and logo, and runs only when bankName already
        // holds a value at this point.
        if (!StringUtils.isEmpty(bankName)) {
            GlideLoadUtils.getInstance().glideLoad(this, bankLogo, ivLogo, R.mipmap.ic_bind_card);
            tvBankName.setText(bankName);
            tvBankName.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }

        // Each number field gets a watcher that switches its underline view and icon between the
        // selected and default images depending on whether the field has text.
        textWatcherUtils = new TextWatcherUtils();
        textWatcherUtils.highlightWhenFilled(AddBankCardActivity.this, etNumber, viewBankCardNumber,
                ivBankCardNumberLogo, R.mipmap.ic_banknumber_selector, R.mipmap.ic_banknumber_default);
        textWatcherUtils.highlightWhenFilled(AddBankCardActivity.this, etNumberAgain, viewBankCardNumberAgain,
                ivBankCardNumberLogoAgain, R.mipmap.ic_banknumber_selector, R.mipmap.ic_banknumber_default);
    }

    @Override
    public void onBindSuccess() {
        if (paidCount > 0) {
            FirebaseUtils.submitClick(this, "loan_addbank_success_regular");
        } else {
            FirebaseUtils.submitClick(this, "loan_addbank_success_new");
        }
        // The caller receives the chosen bank's name, logo and id and the trimmed card number as
        // extras, then this screen closes through goBack.
        Intent intent = new Intent();
        intent.putExtra("bankName", bankName);
        intent.putExtra("bankLogo", bankLogo);
        intent.putExtra("bankId", bankId);
        intent.putExtra("bankNumber", etNumber.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        goBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard;
    }
}
