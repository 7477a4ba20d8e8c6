package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.project.tx_frame.widget.MyListView;
import com.cn.zenbetix.project.holacredy.base.BaseMvpFragment;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsPSEBankActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.GoodsBillAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.RepayMentAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.repayment.HomePresenter;
import app.repayment.HomeView;
import util.StringUtils;

/**
 * The bills tab: the user's loan bills (RepayMentAdapter) over the shop instalments due
 * (GoodsBillAdapter), from v2/customer/myOrder. Pulling down reloads; logged out it shows the
 * empty state and loads after login (event 0); a changed repayment (10005) reloads.
 */
public class RepayMentFragment extends BaseMvpFragment<HomePresenter> implements HomeView,
        RepayMentAdapter.onItemClickListener, GoodsBillAdapter.onItemClickListener {
    private SmartRefreshLayout mRefreshLayout;
    private MyHeaderView headerView;
    private View llEmpty, llError, llNet;
    private RepayMentAdapter repayAdapter;
    private GoodsBillAdapter goodsAdapter;
    private List<OrderEntity.RecordsBean> records;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repayment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        headerView = view.findViewById(R.id.headview);
        llEmpty = view.findViewById(R.id.ll_empty);
        llError = view.findViewById(R.id.ll_error);
        llNet = view.findViewById(R.id.ll_net);
        repayAdapter = new RepayMentAdapter(requireActivity());
        repayAdapter.onItemClickListener(this);
        ((MyListView) view.findViewById(R.id.lv_loan)).setAdapter(repayAdapter);
        goodsAdapter = new GoodsBillAdapter(requireActivity());
        goodsAdapter.onItemClickListener(this);
        ((MyListView) view.findViewById(R.id.lv_goods)).setAdapter(goodsAdapter);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadOrder(requireActivity(), true));
        llError.setOnClickListener(v -> load());
        llNet.setOnClickListener(v -> load());
        presenter.checkScan(false);
        load();
    }

    private void load() {
        if (StringUtils.isEmpty(CommonUtils.getMobile()) && StringUtils.isEmpty(CommonUtils.getEmail())) {
            showState(llEmpty);
        } else {
            presenter.loadOrder(requireActivity(), false);
        }
    }

    private void showState(View state) {
        mRefreshLayout.setVisibility(state == null ? View.VISIBLE : View.GONE);
        llEmpty.setVisibility(state == llEmpty ? View.VISIBLE : View.GONE);
        llError.setVisibility(state == llError ? View.VISIBLE : View.GONE);
        llNet.setVisibility(state == llNet ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrder(OrderEntity entity, boolean loading) {
        if (loading) mRefreshLayout.finishRefresh();
        records = entity.getRecords();
        repayAdapter.setList(records);
        goodsAdapter.setList(entity.getBillList());
        showState(repayAdapter.isNull() && goodsAdapter.isNull() ? llEmpty : null);
    }

    @Override
    public void showOrderError(String msg, boolean loading) {
        if (loading) mRefreshLayout.finishRefresh();
        showState(llError);
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showScanUnavailable(boolean loading) {
        if (loading) mRefreshLayout.finishRefresh();
        showState(llNet);
    }

    @Override
    public void showCouponGift(CouponGiftEntity t, boolean loading) {
        headerView.setData(t.getCustomerCount(), t.getLoanCount(), loading);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRepay(Integer code) {
        if (code == 0 || code == 10005) {
            load();
        } else if (code == 10000) {
            repayAdapter.setList(null);
            goodsAdapter.setList(null);
            showState(llEmpty);
        }
    }

    @Override
    public void onRepayClick(int position) {
        openRepay(records.get(position), records.get(position).getDiscountRepayAmount());
    }

    /**
     * The pay button of a deferrable bill: the whole amount (choice 1) or the extension fee.
     */
    @Override
    public void onExtension(int position) {
        OrderEntity.RecordsBean bean = records.get(position);
        openRepay(bean, bean.getModeOfRepayment() == 1 ? bean.getDiscountRepayAmount() : bean.getDeferredServiceFee());
    }

    private void openRepay(OrderEntity.RecordsBean bean, int amount) {
        Intent intent = new Intent(requireActivity(), RepayActivity.class);
        intent.putExtra("loanId", bean.getLoanId());
        intent.putExtra("amount", amount);
        intent.putExtra("repayId", bean.getRepayId());
        intent.putExtra("repayDate", DateUtils.getDateWithPoint(DateUtils.stampToDate(bean.getRepayPlanTime())));
        startActivity(intent);
    }

    @Override
    public void onExtensionChoose(int position, int type) {
        records.get(position).setModeOfRepayment(type);
        repayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailsClick(String id, int isInstallment, int loanStatus) {
        startActivity(new Intent(requireActivity(), RepayDetailsActivity.class).putExtra("id", id));
    }

    @Override
    public void showPopupWindow(View view, String message) {
        View content = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_popup_bottom, null);
        ((TextView) content.findViewById(R.id.tv_pop)).setText(message);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
    }

    @Override
    public void onCut(String url) {
        startActivity(new Intent(requireActivity(), H5Activity.class).putExtra("url", url));
    }

    @Override
    public void onGoodsRepay(String orderId, int amount) {
        Intent intent = new Intent(requireActivity(), GoodsPSEBankActivity.class);
        intent.putExtra("type", "repay");
        intent.putExtra("amount", amount + "");
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }
}
