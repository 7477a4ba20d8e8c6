/*
 * Lists PSE banks for paying for goods and, when one is picked, either buys the goods or pays an
 * existing order. initViews reads the order data from the starting intent, then asks PayPresenter
 * for the bank list, which arrives in onPseBankList. A bank tap is routed by the stored e-mail and
 * the intent's type. With no e-mail, all the data goes to GoodsBindEmailActivity. Type "repay"
 * calls payGoods with orderId, and any other type calls buyGoods. The presenter's answers open
 * GoodsRepayByPSEActivity with the returned pseURL, or show an error.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.PSEBankAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.PseErrorDialog;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import app.shop.mvp.PayPresenter;
import app.shop.mvp.PayView;

import util.AppLogger;
import util.ClickUtils;
import util.StringUtils;

public class GoodsPSEBankActivity extends BaseBarActivity<PayPresenter> implements PayView {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.layout)
    LinearLayout layout;
    private PSEBankAdapter adapter;
    /**
     * This field and the others down to orderId are copied from the starting intent in initViews
     * and passed on unchanged to the presenter or the e-mail binding screen.
     */
    private String goodsId;
    /**
     * Defaults to 0 when the intent has no payType extra.
     */
    private int payType;
    private String num;
    private String addressDataId;
    private String amount;
    /**
     * "repay" selects paying an existing order; any other value, including null, selects buying.
     */
    private String type;
    private String selectFormat;
    private String remark;
    private String orderId;
    /**
     * Holds the most recent dialog created for error code 9156.
     */
    private PseErrorDialog errorDialog;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @OnClick({})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onPseBankList(PSEBankEntity entity) {
        layout.setVisibility(View.VISIBLE);
        adapter.setList(entity.getPseBanks());
    }

    @Override
    public void onBuyGoods(GoodsBuyEntity entity) {
        EventBus.getDefault().post(10005);
        Intent intent = new Intent(this, GoodsRepayByPSEActivity.class);
        intent.putExtra("pseURL", entity.getPseURL());
        startActivity(intent);
    }

    @Override
    public void onPayGoods(GoodsBuyEntity entity) {
        if (!StringUtils.isEmpty(entity.getPseURL())) {
            Intent intent = new Intent(this, GoodsRepayByPSEActivity.class);
            intent.putExtra("pseURL", entity.getPseURL());
            startActivity(intent);
        }
    }

    @Override
    public void showPayError(String errorCode, String message) {
        if ("9156".equals(errorCode)) {
            errorDialog = new PseErrorDialog(this, message);
            DialogUtils.setDialogCenter(this, errorDialog);
        } else {
            showTipMessage(message);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pse_bank;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.RepayMentFragment_pagar);
        FirebaseUtils.submitPageVisit(this, "goods_statement_pse");
        amount = getIntent().getStringExtra("amount");

        goodsId = getIntent().getStringExtra("goodsId");
        payType = getIntent().getIntExtra("payType", 0);
        num = getIntent().getStringExtra("num");
        addressDataId = getIntent().getStringExtra("addressDataId");
        remark = getIntent().getStringExtra("remark");
        selectFormat = getIntent().getStringExtra("selectFormat");
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");

        // The adapter is attached before the bank list is requested, so onPseBankList has an
        // adapter to fill.
        adapter = new PSEBankAdapter(this);
        listView.setAdapter(adapter);
        presenter.getPSEBankList();
        listView.setOnItemClickListener(this::onBankItemClick);
    }

    private void onBankItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rapid repeat taps are ignored.
        if (ClickUtils.isFastClick()) return;
        // The item comes from the list's adapter, which is the PSEBankAdapter set in initViews.
        PSEBankEntity.PseBanks pseBanks = (PSEBankEntity.PseBanks) parent.getAdapter().getItem(position);
        // Without a bound e-mail the user is sent to bind one first, carrying the order data along
        if (StringUtils.isEmpty(CommonUtils.getEmail())) {
            FirebaseUtils.submitClick(this, "goods_pse_email_empty");

            AppLogger.log("bankCode-------" + pseBanks.getCode());
            showTipMessage("Por favor asocia tu correo electrónico");
            // Besides the order fields, the intent carries the chosen bank's name and code, so the
            // binding screen can continue with the same bank.
            Intent intent = new Intent(this, GoodsBindEmailActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("payType", payType);
            intent.putExtra("num", num);
            intent.putExtra("addressDataId", addressDataId);
            intent.putExtra("selectFormat", selectFormat);
            intent.putExtra("remark", remark);
            intent.putExtra("amount", amount);
            intent.putExtra("bankName", pseBanks.getName());
            intent.putExtra("bankCode", pseBanks.getCode());
            intent.putExtra("type", type);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else {
            FirebaseUtils.submitClick(this, "goods_pse_bank");
            // "repay" pays the order given by orderId; otherwise goodsId is bought with an empty
            // second argument and payType turned into text, so 2 becomes "2".
            if ("repay".equals(type)) {
                FirebaseUtils.submitClick(this, "goods_pse_bank_repay");
                presenter.payGoods(orderId, pseBanks.getName(), pseBanks.getCode());
            } else {
                FirebaseUtils.submitClick(this, "goods_pse_bank_goods");
                presenter.buyGoods(goodsId, "", payType + "", num, addressDataId, selectFormat, remark, pseBanks.getName(), pseBanks.getCode());
            }
        }
    }
}
