/*
 * Shows one shop order's details and offers pay or cancel actions that depend on its status.
 * initViews reads the order id and amount from the launching Intent, asks the presenter for the
 * details, and attaches two list adapters backed by lists this activity owns. The presenter then
 * calls onOrderDetails, which fills every view, rebuilds the attribute rows and wires both buttons
 * to that entity. Paying dismisses the dialog and opens GoodsPSEBankActivity; cancelling goes
 * through the presenter, whose onCancelOrder callback posts event 10005 and closes the screen.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.GoodsDataAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.RepaymentPlanAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDataEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;
import com.cn.zenbetix.project.holacredy.widget.dialog.OrderCancelDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OrderPayDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.shop.mvp.OrderDetailsPresenter;
import app.shop.mvp.OrderDetailsView;

public class OrderDetailsActivity extends BaseBarActivity<OrderDetailsPresenter> implements OrderDetailsView {
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_iva)
    TextView tv_iva;
    @BindView(R.id.rl_paid)
    RelativeLayout rl_paid;
    @BindView(R.id.rl_unpaid)
    RelativeLayout rl_unpaid;
    @BindView(R.id.tv_paid)
    TextView tv_paid;
    @BindView(R.id.tv_unpaid)
    TextView tv_unpaid;
    @BindView(R.id.cv_repayment_plan)
    CardView cv_repayment_plan;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.tv_btn1)
    TextView tv_btn1;
    @BindView(R.id.tv_btn2)
    TextView tv_btn2;

    /**
     * The adapters hold these same list objects, so the lists are changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<GoodsDataEntity> goodsDataList = new ArrayList<>();
    private List<GoodsOrderListDetailsEntity.RepaymentPlanList> repaymentPlanList = new ArrayList<>();

    private GoodsDataAdapter goodsAdapter;
    private RepaymentPlanAdapter repaymentAdapter;

    /**
     * Both values come from the Intent extras set by start. goToPseBank forwards them unchanged,
     * so the payment screen gets the amount the caller passed, not a figure from the loaded
     * entity.
     */
    private String orderId;
    private String amount;

    /**
     * Sets the header text and its icon together so that both describe the same status.
     */
    private void showOrderStatus(String status, int iv){
        tv_order_status.setText(status);
        iv_order_status.setImageResource(iv);
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    protected void initViews() {
        setGrayTitleBar("");
        Bundle params = new Bundle();
        params.putString("page_name", "goods_order_details");
        FirebaseAnalytics.getInstance(this).logEvent("page_visit", params);
        // The "goodsId" extra carries an order id: OrderListActivity passes getOrderId() into
        // start. The same value is sent to getOrderDetails here and later to cancelOrder.
        orderId = getIntent().getStringExtra("goodsId");
        amount = getIntent().getStringExtra("amount");
        // onOrderDetails uses both adapters, so its result has to be delivered after initViews has
        // assigned them below.
        presenter.getOrderDetails(getIntent().getStringExtra("goodsId"));
        goodsAdapter = new GoodsDataAdapter(goodsDataList);
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        repaymentAdapter = new RepaymentPlanAdapter(repaymentPlanList);
        recyclerview2.setAdapter(repaymentAdapter);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * goodsId is stored as orderId by initViews, and amount is later passed on to the payment
     * screen.
     */
    public static void start(Context context, String goodsId, String amount) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    public void onOrderDetails(GoodsOrderListDetailsEntity entity) {
        // Every action button and amount row is hidden first, so each status branch only turns on
        // what it needs and a repeated call undoes the previous layout. Status codes other than 0
        // to 3, 5 and 6 match no case, so the header keeps its earlier text and nothing is shown.
        rl_unpaid.setVisibility(View.GONE);
        rl_paid.setVisibility(View.GONE);
        tv_btn1.setVisibility(View.GONE);
        tv_btn2.setVisibility(View.GONE);
        // Example: orderStatus 1 with expressStatus 2 shows "Se ha entregado", a "Pagar ahora"
        // button, and both the paid and unpaid rows. orderStatus 2 with expressStatus 0 shows only
        // the cancel button and no amount rows.
        switch (entity.getOrder().getOrderStatus()) {
            case 0:
                showOrderStatus("Pendiente de pago", R.mipmap.ic_obligation_mark);
                tv_btn1.setText("Pagar ahora");
                tv_btn2.setText("Cancelar");
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn2.setVisibility(View.VISIBLE);
                rl_unpaid.setVisibility(View.VISIBLE);
                tv_unpaid.setText("$" + StringUtils.formatAmount(entity.getOrder().getRestTotalAmount()));

                break;
            case 1:
                // For status 1, expressStatus 0 allows cancelling and 1 offers no action. Any
                // other value shows the pay button, but the click handler below acts only when
                // expressStatus is exactly 2.
                if (entity.getOrder().getExpressStatus() == 0) {
                    showOrderStatus("Pendiente de envío", R.mipmap.ic_to_be_shipped);
                    tv_btn2.setText("Cancelar pedido");
                    tv_btn2.setVisibility(View.VISIBLE);
                } else if (entity.getOrder().getExpressStatus() == 1) {
                    showOrderStatus("Se ha despachado", R.mipmap.ic_in_shipment);
                } else {
                    showOrderStatus("Se ha entregado", R.mipmap.ic_received_mark);
                    tv_btn1.setText("Pagar ahora");
                    tv_btn1.setVisibility(View.VISIBLE);
                }
                rl_paid.setVisibility(View.VISIBLE);
                rl_unpaid.setVisibility(View.VISIBLE);
                tv_paid.setText("$" + StringUtils.formatAmount(entity.getOrder().getPaidAmount()));
                tv_unpaid.setText("$" + StringUtils.formatAmount(entity.getOrder().getRestTotalAmount()));
                break;
            case 2:
            case 3:
                if (entity.getOrder().getExpressStatus() == 0) {
                    showOrderStatus("Pendiente de envío", R.mipmap.ic_to_be_shipped);
                    tv_btn2.setText("Cancelar pedido");
                    tv_btn2.setVisibility(View.VISIBLE);
                } else if (entity.getOrder().getExpressStatus() == 1) {
                    showOrderStatus("Se ha despachado", R.mipmap.ic_in_shipment);
                } else {
                    showOrderStatus("El pedido se ha finalizado", R.mipmap.ic_settle_accounts_mark);
                }
                break;
            case 5:
            case 6:
                showOrderStatus("Pendiente de envío", R.mipmap.ic_to_be_shipped);
                break;
        }
        tv_name.setText(entity.getShoppingAddresses().getOneName());
        tv_tag.setText(entity.getShoppingAddresses().getTag());
        tv_user_phone.setText(entity.getShoppingAddresses().getUserPhone());
        // City, street and house are joined with commas and no spaces.
        tv_address.setText(entity.getShoppingAddresses().getCity() + "," +
                entity.getShoppingAddresses().getStreet() + "," +
                entity.getShoppingAddresses().getUserHouse());

        // The default picture is shown while the cover loads and also when loading fails.
        Glide.with(this).load(entity.getCover())
                .placeholder(R.mipmap.ic_goods_picture_default)
                .error(R.mipmap.ic_goods_picture_default)
                .into(iv_goods_pic);
        tv_goods_name.setText(entity.getOrder().getGoodsName());
        tv_goods_price.setText("$" + StringUtils.formatAmount(entity.getOrder().getUnitPrice()));
        // Clearing first means a repeated callback replaces the attribute rows instead of adding
        // to them.
        goodsDataList.clear();
        // LinkedHashMap keeps the attribute order of the format JSON
        Map<String, String> map = JSON.parseObject(entity.getOrder().getFormat(),
                new LinkedHashMap<String, String>().getClass());
        // Each key/value pair of the format JSON becomes one row, in JSON order. For example,
        // {"color":"red","size":"M"} gives the rows color/red, then size/M.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            goodsDataList.add(new GoodsDataEntity(entry.getKey(), entry.getValue()));
        }
        goodsAdapter.notifyDataSetChanged();
        tv_total_price.setText("$" + StringUtils.formatAmount(entity.getOrder().getOrderPrice()));
        // Concatenating with a string turns the count into text; if the count were passed to
        // setText as an int, it would be read as a string resource id.
        tv_amount.setText("" + entity.getOrder().getGoodsNum());
        tv_iva.setText("$" + StringUtils.formatAmount(entity.getOrder().getOrderIva()));
        // Only payType 2 reveals the repayment plan card and fills its list from the entity.
        if (entity.getOrder().getPayType() == 2) {
            cv_repayment_plan.setVisibility(View.VISIBLE);
            repaymentPlanList.addAll(entity.getRepaymentPlanList());
            repaymentAdapter.notifyDataSetChanged();
        }

        // Listeners are set again on each callback and close over this entity, so a click acts on
        // the most recently loaded details.
        tv_btn1.setOnClickListener(view -> {
            switch (entity.getOrder().getOrderStatus()) {
                // The dialog shows restAmount. When payType is not 1 and downPaymentStatus is 1,
                // the same figure is labelled "(IVA)". Confirming goes through goToPseBank, which
                // sends the Intent's amount rather than restAmount.
                case 0:
                    OrderPayDialog dialog = new OrderPayDialog(OrderDetailsActivity.this);
                    dialog.setDialogStyle(1.0);
                    if (entity.getOrder().getPayType() == 1) {
                        dialog.setDialogData("$" + StringUtils.formatAmount(entity.getOrder().getRestAmount()));
                    } else {
                        if (entity.getOrder().getDownPaymentStatus() == 1) {
                            dialog.setDialogData("$" + StringUtils.formatAmount(entity.getOrder().getRestAmount()) + "(IVA)");
                        } else {
                            dialog.setDialogData("$" + StringUtils.formatAmount(entity.getOrder().getRestAmount()));
                        }
                    }
                    dialog.setOnClickOK(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToPseBank(dialog);
                        }
                    });
                    dialog.show();
                    break;
                case 1:
                    if (entity.getOrder().getExpressStatus() == 2) {
                        OrderPayDialog dialog1 = new OrderPayDialog(OrderDetailsActivity.this);
                        dialog1.setDialogStyle(1.0);
                        dialog1.setDialogData("$" + StringUtils.formatAmount(entity.getOrder().getRestAmount()));
                        dialog1.setOnClickOK(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToPseBank(dialog1);
                            }
                        });
                        dialog1.show();
                    }
                    break;
            }
        });
        // tv_btn2 is made visible only for status 0 and for statuses 1 to 3 while expressStatus is
        // 0. The reason chosen in the dialog is sent with the order id from the Intent, and the
        // result arrives in onCancelOrder.
        tv_btn2.setOnClickListener(view -> {
            OrderCancelDialog cancelDialog = new OrderCancelDialog(OrderDetailsActivity.this);
            cancelDialog.setDialogStyle(1.0);
            cancelDialog.setOnClickOK(new OrderCancelDialog.OnSelectListener() {
                @Override
                public void setSelect(String value) {
                    presenter.cancelOrder(getIntent().getStringExtra("goodsId"), value);
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.show();
        });
    }

    /**
     * Dismisses the dialog, then opens the payment screen in "repay" mode with the order id and
     * amount from the launching Intent. By Java string concatenation, amount + "" turns a null
     * amount into the text "null".
     */
    private void goToPseBank(OrderPayDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(OrderDetailsActivity.this, GoodsPSEBankActivity.class);
        intent.putExtra("type", "repay");
        intent.putExtra("amount", amount + "");
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }

    @Override
    public void onCancelOrder(BaseEntity entity) {
        // Code 10005 makes OrderListActivity reload its list; the post happens before this screen
        // finishes.
        EventBus.getDefault().post(10005);
        finish();
    }
}
