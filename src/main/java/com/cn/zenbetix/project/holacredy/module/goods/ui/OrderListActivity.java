/*
 * Lists the user's shop orders and lets each row open its details, pay or cancel. onResume asks
 * the presenter for the list, and onOrderList swaps the rows into the list shared with the adapter
 * and toggles the empty view. Row buttons open the same pay and cancel dialogs as
 * OrderDetailsActivity, but read the amount from the row. The list reloads after a cancellation
 * result and on event 10005, which OrderDetailsActivity posts after cancelling.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.OrderListAdapter;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListEntity;
import com.cn.zenbetix.project.holacredy.widget.dialog.OrderCancelDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OrderPayDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.shop.mvp.OrderListPresenter;
import app.shop.mvp.OrderListView;

public class OrderListActivity extends BaseBarActivity<OrderListPresenter> implements OrderListView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private OrderListAdapter orderAdapter;
    /**
     * The adapter holds this same list object; onOrderList refills it in place so the adapter
     * keeps seeing the current rows.
     */
    private List<GoodsOrderListEntity.OrderList> orderList = new ArrayList<>();

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void initViews() {
        setGrayTitleBar("Mi pedido");
        Bundle params = new Bundle();
        params.putString("page_name", "goods_order_list");
        FirebaseAnalytics.getInstance(this).logEvent("page_visit", params);
        orderAdapter = new OrderListAdapter(orderList);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Opens the details screen for the tapped row. The order id goes in the goodsId slot, and
        // the current instalment amount is what that screen later forwards to payment.
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailsActivity.start(
                        OrderListActivity.this,
                        orderList.get(position).getOrderId(),
                        orderList.get(position).getCurrentWaitRepayPeriodAmount());
            }
        });
        // Child clicks come from the row's tv_btn1 and tv_btn2. The row's order is read once, so
        // the dialogs and their callbacks use that object.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsOrderListEntity.OrderList order = orderList.get(position);
                switch (view.getId()) {
                    case R.id.tv_btn1:
                        // Same status rules as the pay button in OrderDetailsActivity: status 0
                        // always opens the pay dialog, status 1 only when expressStatus is 2, and
                        // other statuses do nothing. Here both the dialog and the payment screen
                        // use getCurrentWaitRepayPeriodAmount. The figure is labelled "(IVA)" when
                        // payType is not 1 and downPaymentStatus is 1.
                        switch (order.getOrderStatus()) {
                            case 0:
                                OrderPayDialog dialog = new OrderPayDialog(OrderListActivity.this);
                                dialog.setDialogStyle(1.0);
                                if (order.getPayType() == 1) {
                                    dialog.setDialogData("$" + StringUtils.formatAmount(order.getCurrentWaitRepayPeriodAmount()));
                                }else {
                                    if (order.getDownPaymentStatus() == 1) {
                                        dialog.setDialogData("$" + StringUtils.formatAmount(order.getCurrentWaitRepayPeriodAmount()) + "(IVA)");
                                    }else {
                                        dialog.setDialogData("$" + StringUtils.formatAmount(order.getCurrentWaitRepayPeriodAmount()));
                                    }
                                }
                                dialog.setOnClickOK(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goToPseBank(order.getOrderId(), order.getCurrentWaitRepayPeriodAmount(), dialog);
                                    }
                                });
                                dialog.show();
                                break;
                            case 1:
                                if (order.getExpressStatus() == 2) {
                                    OrderPayDialog dialog1 = new OrderPayDialog(OrderListActivity.this);
                                    dialog1.setDialogStyle(1.0);
                                    dialog1.setDialogData("$" + StringUtils.formatAmount(order.getCurrentWaitRepayPeriodAmount()));
                                    dialog1.setOnClickOK(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            goToPseBank(order.getOrderId(), order.getCurrentWaitRepayPeriodAmount(), dialog1);
                                        }
                                    });
                                    dialog1.show();
                                }
                                break;
                        }
                        break;
                    case R.id.tv_btn2:
                        OrderCancelDialog cancelDialog = new OrderCancelDialog(OrderListActivity.this);
                        cancelDialog.setDialogStyle(1.0);
                        cancelDialog.setOnClickOK(new OrderCancelDialog.OnSelectListener() {
                            @Override
                            public void setSelect(String s) {
                                // The order captured at click time is used, so a reload while the
                                // dialog is open does not change which order is cancelled.
                                presenter.cancelOrder(order.getOrderId(), s);
                                cancelDialog.dismiss();
                            }
                        });
                        cancelDialog.show();
                        break;
                }

            }
        });
    }

    /**
     * Works like OrderDetailsActivity.goToPseBank, except that the order id and amount come from
     * the tapped row instead of the Intent extras.
     */
    private void goToPseBank(String orderId, String amount, OrderPayDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(OrderListActivity.this, GoodsPSEBankActivity.class);
        intent.putExtra("type", "repay");
        intent.putExtra("amount", amount + "");
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void onOrderList(GoodsOrderListEntity entity) {
        // Clearing and then adding replaces all rows. For example, zero orders makes ll_empty
        // VISIBLE, and one or more makes it GONE.
        orderList.clear();
        orderList.addAll(entity.getOrderList());
        orderAdapter.notifyDataSetChanged();
        ll_empty.setVisibility(orderList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * isFastClick drops rapid repeat taps. Event 10014 is then posted before goBack leaves the
     * screen.
     */
    @OnClick({R.id.tv_empty})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_empty) {
            EventBus.getDefault().post(10014);
            goBack();
        }
    }

    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }

    /**
     * Delivered on the main thread. Only code 10005 triggers a reload; any other Integer event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer code) {
        //更新列表
        if (10005 == code) {
            presenter.getOrderList();
        }
    }

    /**
     * Posts 10005 so other subscribers to that code learn of the cancellation, then reloads this
     * list directly.
     */
    @Override
    public void onCancelOrder(BaseEntity entity) {
        EventBus.getDefault().post(10005);
        presenter.getOrderList();
    }

    /**
     * onEventLoan only receives events when this returns true.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Reloading on every resume also refreshes the list after returning from the details or
     * payment screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getOrderList();
    }
}
