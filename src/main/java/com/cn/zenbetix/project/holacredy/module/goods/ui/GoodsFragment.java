/*
 * Shows goods in a two-column staggered grid filled by a GoodsListPresenter, switching between the
 * list, an empty panel and an error panel. initView asks the presenter for the header counts and
 * the list. Results come back through onGoodsList, onShowScan and onGoodsListError, which toggle
 * visibility and end a pull-to-refresh. A pull reloads through loadGoodsLists; a tap on the error
 * panel, or the integer 0 posted on the event bus, reloads through getGoodsLists(false). Tapping
 * an item opens its detail screen, or the login screen when no e-mail is stored.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenbetix.project.holacredy.base.BaseMvpFragment;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.GoodsListAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsListEntity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.shop.mvp.GoodsListPresenter;
import app.shop.mvp.GoodsListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import util.NetworkUtils;
import util.StringUtils;

public class GoodsFragment extends BaseMvpFragment<GoodsListPresenter> implements GoodsListView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.headview)
    MyHeaderView headerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private GoodsListAdapter adapter;
    /**
     * Shared with the adapter: onGoodsList replaces the contents in place, so the adapter must
     * keep working on this same instance.
     */
    private List<GoodsListEntity.GoodsListBean> goodsList = new ArrayList<>();

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public void onGoodsList(GoodsListEntity listEntity, boolean isRefresh) {
        ll_error.setVisibility(View.GONE);
        if (listEntity.getGoodsList() != null && listEntity.getGoodsList().size() > 0) {
            goodsList.clear();
            goodsList.addAll(listEntity.getGoodsList());
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            ll_error.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        if (mRefreshLayout != null && isRefresh) mRefreshLayout.finishRefresh();
    }

    @Override
    public void onShowScan(CouponGiftEntity entity, boolean isRefresh) {
        headerView.setData(entity.getCustomerCount(), entity.getLoanCount(), isRefresh);
        if (isRefresh) mRefreshLayout.autoRefresh();
    }

    @Override
    public void onGoodsListError(boolean isRefresh) {
        if (mRefreshLayout != null && isRefresh) mRefreshLayout.finishRefresh();
        llEmpty.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer integer) {
        if (integer == 0) {
            presenter.getGoodsLists(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initView(View view) {
        presenter.loadShowScan(true);
        initRefreshLayout();
        adapter = new GoodsListAdapter(goodsList);
        recyclerView.setAdapter(adapter);
        // Two columns stacked vertically, with items of uneven height packed into whichever column
        // is shorter.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        presenter.getGoodsLists(false);
        ll_error.setOnClickListener(this::onErrorClick);
    }

    private void initRefreshLayout() {
        // Only pull-down refresh is enabled, so each refresh reloads the whole list instead of
        // appending pages.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // When offline the spinner is ended at once and no request is made.
        if (!NetworkUtils.isConnected(requireActivity())) {
            mRefreshLayout.finishRefresh();
        } else {
            presenter.loadGoodsLists();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a bound e-mail the user has to log in first
        if (StringUtils.isEmpty(CommonUtils.getEmail())) {
            navigateTo(LoginActivity.class);
        } else {
            // The event name uses the first six characters of the item id, so "a1b2c3d4" gives
            // "goods_details_a1b2c3". An id shorter than six characters makes substring throw.
            FirebaseUtils.submitClick(requireActivity(),
                    "goods_details_" + goodsList.get(position).getDataId().substring(0, 6));
            GoodsDetailsActivity.start(requireActivity(), goodsList.get(position).getDataId());
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void onErrorClick(View view) {
        // Retries the same non-refresh load that initView starts.
        presenter.getGoodsLists(false);
    }
}
