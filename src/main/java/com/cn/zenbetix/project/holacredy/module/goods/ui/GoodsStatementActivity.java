/*
 * Shows an order summary before payment: delivery address, product, chosen options, quantity, and
 * the IVA and total from getRepaymentAmount. The address and product data come from intent extras.
 * tvNext asks the presenter for a pending order first. If one exists, the unpaid-order dialog
 * offers to cancel it or go to the order list. Otherwise, and after a cancel, the payment dialog
 * is shown; amounts are fetched first with isShowDialog true when they are not loaded yet.
 * Confirming the dialog starts GoodsPSEBankActivity with the order fields.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.GoodsDataAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDataEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PendingOrderEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.RepaymentAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.SelectPaymentDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.UnpaidOrderDialog;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.shop.mvp.OrderPresenter;
import app.shop.mvp.OrderView;

public class GoodsStatementActivity extends BaseBarActivity<OrderPresenter> implements OrderView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_goods_pic)
    ImageView iv_goods_pic;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_iva)
    TextView tv_iva;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Read from the intent in initViews; the tvNext click does nothing while it is null.
     */
    private GoodsDetailsEntity goodsDetails = null;
    private String goodsId;
    /**
     * Quantity kept as a string; it is sent to the presenter and shown as is in tv_amount.
     */
    private String num;
    /**
     * A JSON object string of option name to value, parsed for display and forwarded unchanged to
     * GoodsPSEBankActivity.
     */
    private String selectFormat;
    private GoodsAddressEntity.ShoppingAddress shoppingAddress;
    private List<GoodsDataEntity> goodsDataList = new ArrayList<>();
    private GoodsDataAdapter goodsDataAdapter;
    /**
     * Null until the first onRepaymentAmount. While it is null, opening the payment dialog needs a
     * fetch with isShowDialog true.
     */
    private RepaymentAmountEntity repaymentAmount;
    /**
     * Built once on first use and reused. Its setDialogData call happens only at that point.
     */
    private SelectPaymentDialog selectPaymentDialog = null;
    private String selectedPaymentName;
    /**
     * Stays 0 until the user confirms a payment option.
     */
    private int selectedPaymentIndex = 0;
    private UnpaidOrderDialog unpaidOrderDialog;

    @Override
    protected void initViews() {
        setGrayTitleBar("Detalles de pedido");
        FirebaseUtils.submitPageVisit(this, "goods_balance");
        // shoppingAddress and goodsDetails are dereferenced below without a null check, so both
        // extras must be present.
        shoppingAddress = (GoodsAddressEntity.ShoppingAddress) getIntent().getSerializableExtra("shoppingAddress");
        goodsDetails = (GoodsDetailsEntity) getIntent().getSerializableExtra("goodsDetailsEntity");
        num = getIntent().getStringExtra("num");
        goodsId = getIntent().getStringExtra("goodsId");
        selectFormat = getIntent().getStringExtra("selectFormat");

        tv_name.setText(shoppingAddress.getOneName());
        tv_tag.setText(shoppingAddress.getTag());
        tv_user_phone.setText(shoppingAddress.getUserPhone());
        // Joins the parts with bare commas; city "Cali", street "Cra 7" and house "12" show as
        // "Cali,Cra 7,12".
        tv_address.setText(shoppingAddress.getCity() + "," + shoppingAddress.getStreet() + "," + shoppingAddress.getUserHouse());

        Glide.with(this).load(goodsDetails.getCover())
                .placeholder(R.mipmap.ic_goods_picture_default)
                .error(R.mipmap.ic_goods_picture_default).into(iv_goods_pic);
        tv_goods_name.setText(goodsDetails.getGoodsName());
        tv_goods_price.setText("$" + StringUtils.formatAmount(goodsDetails.getCurrentPrice()));
        // LinkedHashMap keeps the JSON key order, so {"Color":"Rojo","Talla":"M"} becomes the rows
        // Color/Rojo then Talla/M.
        LinkedHashMap<String, String> selectFormatMap = JSON.parseObject(selectFormat, LinkedHashMap.class);
        for (Map.Entry<String, String> item : selectFormatMap.entrySet()) {
            goodsDataList.add(new GoodsDataEntity(item.getKey(), item.getValue()));
        }
        goodsDataAdapter = new GoodsDataAdapter(goodsDataList);
        recyclerView.setAdapter(goodsDataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tv_amount.setText(num);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetails == null) {
                    return;
                }
                // 检查是否有 pending order
                FirebaseUtils.submitClick(GoodsStatementActivity.this, "goods_statement_submit");

                // The payment dialog is not opened here; onPendingOrder decides the next step once
                // the check returns.
                presenter.getPendingOrder(goodsId);
            }
        });
        // The reply lands in onRepaymentAmount, which fills tv_iva and tv_total_price.
        presenter.getRepaymentAmount(goodsId, num, false); // false為只拿試算資料不開彈窗
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_statement;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void onPendingOrder(PendingOrderEntity response) {
        // The flag is compared as the string "1"; any other value, including null, is handled as
        // no pending order.
        if ("1".equals(response.getPendingOrderFlag())) {
            // 有 pending order，显示继续支付弹窗
            FirebaseUtils.submitClick(this, "goods_statement_order_repeat");

            showUnpaidOrderDialog(response.getOrderId());
        } else {
            // 没有 pending order，显示选择支付方式对话框
            FirebaseUtils.submitClick(this, "goods_statement_order_dialog");

            // A previously fetched amount is reused; otherwise the fetch asks onRepaymentAmount to
            // open the dialog.
            if (repaymentAmount != null) {
                showSelectPaymentDialog();
            } else {
                presenter.getRepaymentAmount(goodsId, num, true);
            }
        }
    }

    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }

    @Override
    public void onCancelOrder(BaseEntity response) {
        // Once the old order is cancelled, the flow continues exactly as in the no-pending-order
        // branch.
        if (repaymentAmount != null) {
            showSelectPaymentDialog();
        } else {
            presenter.getRepaymentAmount(goodsId, num, true);
        }
    }

    @Override
    public void onRepaymentAmount(RepaymentAmountEntity repaymentAmount, boolean isShowDialog) {
        // Cached even when no dialog is requested, so later taps of tvNext skip the refetch.
        this.repaymentAmount = repaymentAmount;
        // 显示各项数据
        tv_iva.setText("$" + StringUtils.formatAmount(repaymentAmount.getIva()));
        tv_total_price.setText("$" + StringUtils.formatAmount(repaymentAmount.getTotalPrice()));

        if (isShowDialog) {
            showSelectPaymentDialog();
        }
    }

    private void showUnpaidOrderDialog(String orderId) {
        // onContinue cancels the pending order with an empty second argument, and onCancelOrder
        // then leads to payment. onStep opens the order list and closes this screen.
        unpaidOrderDialog = new UnpaidOrderDialog(this, new UnpaidOrderDialog.OnListener() {
            @Override
            public void onContinue() {
                presenter.cancelOrder(orderId, "");
                unpaidOrderDialog.dismiss();
            }

            @Override
            public void onStep() {
                OrderListActivity.start(GoodsStatementActivity.this);
                unpaidOrderDialog.dismiss();
                finish();
            }
        }, R.style.auth_dialog);
        unpaidOrderDialog.setCancelable(false);
        unpaidOrderDialog.show();
    }

    private void showSelectPaymentDialog() {
        // The null check makes construction and listener setup run only on the first call.
        if (selectPaymentDialog == null) {
            selectPaymentDialog = new SelectPaymentDialog(this);
            selectPaymentDialog.setDialogStyle(1.0);

            // 設置完成數據
            selectPaymentDialog.setDialogData(goodsDetails, repaymentAmount);

            // 設置協議點擊事件
            selectPaymentDialog.setOnAgreementListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GoodsStatementActivity.this, H5Activity.class);
                    intent.putExtra("url", "https://www.credit-app.example/terminos");
                    startActivity(intent);
                }
            });

            // 設置確定函式
            selectPaymentDialog.setOnClickOK(new SelectPaymentDialog.OnSelectPaymentListener() {
                @Override
                public void setSelectPayment(int position, String selectPayment) {
                    FirebaseUtils.submitClick(GoodsStatementActivity.this, "goods_statement_pse");

                    // 保存選擇的數據
                    selectedPaymentName = selectPayment;
                    selectedPaymentIndex = position;

                    Intent intent = new Intent(GoodsStatementActivity.this, GoodsPSEBankActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("payType", selectedPaymentIndex);
                    intent.putExtra("num", num);
                    intent.putExtra("addressDataId", shoppingAddress.getDataId());
                    intent.putExtra("selectFormat", selectFormat);
                    // The remark is read at confirm time, so edits made while the dialog was open
                    // are included.
                    intent.putExtra("remark", et_remark.getText().toString());
                    intent.putExtra("amount", selectedPaymentName);
                    startActivity(intent);
                    selectPaymentDialog.dismiss();
                }
            });
        }

        selectPaymentDialog.show();
    }
}
