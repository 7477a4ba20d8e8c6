/*
 * Screen for binding a bank account. The user picks a bank from a list fetched once through the
 * presenter, then types the card number twice. Picking a bank sets bankCode and the allowed length
 * range, caps both inputs to the maximum and clears them, so digits typed for a previous bank
 * can't carry over. Next checks, in order, that a bank and both numbers are present, that the
 * first number's length is in range, and that the two match, before calling bindBankCard.
 * onBindSuccess then returns RESULT_OK and leaves.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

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
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.BankDialog;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

import java.util.List;

import app.loan.contract.AddBankCardView;
import app.loan.contract.AddBankCardPresenter;

public class AddBankActivity extends BaseBarActivity<AddBankCardPresenter> implements AddBankCardView {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bankcard_number)
    EditText etNumber;
    @BindView(R.id.et_bankcard_number_again)
    EditText etNumberAgain;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private String bankCode = "";
    private BankDialog bankDialog;
    /**
     * Defaults apply only until a bank is chosen; Next is refused while bankCode is still empty,
     * so by the length check these always hold the chosen bank's values.
     */
    private int minCardLength = 1;
    private int maxCardLength = 20;
    /**
     * Null means not loaded yet: the first tap on the bank row fetches the list, and later taps
     * reuse this stored list.
     */
    private List<BankEntity.RecordsBean> bankRecords;

    @OnClick({R.id.tv_next, R.id.rl_bank})
    public void onClick(View v) {
        // Drops a tap that comes too soon after the previous one, so a double tap can't start two
        // loads or two bind requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_bank:
                if (bankRecords == null) {
                    presenter.loadBankList();
                } else {
                    showBankDialog();
                }
                break;
            case R.id.tv_next:
                // Trimmed text is used throughout, so a field holding only spaces counts as empty.
                if (StringUtils.isEmpty(bankCode) || StringUtils.isEmpty(etNumber.getText().toString().trim()) || StringUtils.isEmpty(etNumberAgain.getText().toString().trim())) {
                    showTip(R.string.please_perfect);
                } else {
                    // Only the first field's length is checked; the second must equal it below, so
                    // it ends up in range too. With a range of 10 to 18, a 9-digit entry stops
                    // here.
                    if (etNumber.getText().toString().trim().length() < minCardLength || etNumber.getText().toString().trim().length() > maxCardLength) {
                        showTip(R.string.OtherBankCardActivity_bank_number_error);
                    } else {
                        if (!etNumber.getText().toString().trim().equals(etNumberAgain.getText().toString().trim())) {
                            showTipMessage("Las cuentas son incoherentes");
                        } else {
                            presenter.bindBankCard(etNumber.getText().toString().trim(), bankCode);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    protected AddBankCardPresenter createPresenter() {
        return new AddBankCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_add;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);
    }

    /**
     * 银行选择弹窗
     */
    private void showBankDialog() {
        // A new dialog is built on each call, given the current bankCode and the stored list.
        bankDialog = new BankDialog(this, bankChooseListener, bankCode, bankRecords, 0);
        DialogUtils.setDialogBottom(this, bankDialog);
    }

    private BankDialog.OnChooseListener bankChooseListener = (logo, name, code, cardMinLength, cardMaxLength, length) -> {
        GlideLoadUtils.getInstance().glideLoad(AddBankActivity.this, logo,
                ivLogo, R.mipmap.ic_bind_card);
        tvBankName.setText(name);
        bankCode = code;
        // Lengths arrive as strings. A non-numeric value throws NumberFormatException here, after
        // the logo, name and code have already been applied.
        minCardLength = Integer.parseInt(cardMinLength);
        maxCardLength = Integer.parseInt(cardMaxLength);
        // Setting filters replaces any earlier ones, so the cap always follows the latest bank;
        // the minimum is only enforced when Next is tapped.
        etNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCardLength)});
        etNumberAgain.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCardLength)});
        etNumberAgain.setText("");
        etNumber.setText("");
        this.tvBankName.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        focusAndShowKeyboard(etNumber);
    };

    @Override
    public void onBankListLoaded(BankEntity orderDetailsEntity) {
        // The list is stored and the dialog opened at once, so a first tap on the bank row ends in
        // the dialog once loading returns.
        bankRecords = MapUtils.deepCopy(orderDetailsEntity.getRecords());
        showBankDialog();
    }

    @Override
    public void onBindSuccess() {
        setResult(RESULT_OK, new Intent());
        goBack();
    }
}
