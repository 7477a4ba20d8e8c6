/*
 * Lists message categories and opens the notice list for a tapped one. initViews sets up the
 * adapter and, when online, asks the presenter for catalogs. showCatalogs and showError then
 * switch between the list, network and error panels. A row tap clears that row's unread count in
 * catalogList and starts MsgListActivity with the row index. The adapter's details callback starts
 * it with a "msgId" extra instead. A RemoteMessage posted on EventBus reloads the catalogs.
 */
package com.cn.zenbetix.project.holacredy.module.msg.ui;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.msg.adapter.MsgTypeAdapter;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.rg.holacredy.pro.R;

import e4.MsgTypePresenter;
import e4.MsgTypeView;

import util.ClickUtils;
import util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MsgTypeActivity extends BaseBarActivity<MsgTypePresenter> implements MsgTypeView, MsgTypeAdapter.onDetailsClickListener {

    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_net)
    LinearLayout mLlNet;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;

    private MsgTypeAdapter adapter;

    /**
     * This is the list handed to the adapter and edited on row taps. It is replaced on each
     * non-empty load, so row indices match it.
     */
    private List<MsgEntity.CatalogListBean> catalogList = new ArrayList<>();

    @Override
    protected void initViews() {
        setTitle(R.string.msg);
        adapter = new MsgTypeAdapter(this);
        // Detail taps inside rows arrive in onDetailsClick. Taps on a whole row go to
        // onCatalogItemClick.
        adapter.onDetailsListener(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, v, position, id) -> onCatalogItemClick(parent, v, position, id));
        //判断网络
        if (!NetworkUtils.isConnected(this)) {
            // When offline at start, only the network panel shows and no request is made.
            setStateVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        } else {
            presenter.loadCatalogs();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_type;
    }

    @Override
    protected MsgTypePresenter createPresenter() {
        return new MsgTypePresenter();
    }

    @Override
    public void showCatalogs(MsgEntity msgEntity) {
        // A null or empty catalog list hides the list, network and error views, and keeps the
        // previous catalogList.
        if (msgEntity.getCatalogList() == null || msgEntity.getCatalogList().isEmpty()) {
            setStateVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        } else {
            // The stored list is replaced before the adapter gets it, so later unread edits act on
            // the same list the adapter shows.
            catalogList = MapUtils.deepCopy(msgEntity.getCatalogList());
            adapter.setList(catalogList);
            setStateVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        setStateVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        showTipMessage(message);
    }

    @OnClick({R.id.tv_net, R.id.tv_error})
    public void onClick(View view) {
        // Rapid repeat taps are ignored on top of the binding's debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_net:
                if (!NetworkUtils.isConnected(this)) {
                    return;
                }
                presenter.loadCatalogs();
                break;
            case R.id.tv_error:
                if (!NetworkUtils.isConnected(this)) {
                    // A tv_error tap while offline swaps to the network panel instead of retrying.
                    setStateVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    return;
                }
                presenter.loadCatalogs();
                break;
        }
    }

    /**
     * 设置页面的显示
     */
    private void setStateVisibility(int listVisibility, int net, int error, int empty) {
        // This screen binds only three panels, so the fourth argument sets nothing.
        mListView.setVisibility(listVisibility);
        mLlNet.setVisibility(net);
        mLlError.setVisibility(error);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void onCatalogItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        MsgEntity.CatalogListBean catalogListBean =
                (MsgEntity.CatalogListBean) adapterView.getAdapter().getItem(i);
        // The index i is valid for catalogList because the adapter was given that list. A row that
        // already has no unread messages skips the reset.
        if (0 != catalogListBean.getUnreadCount()) {
            catalogList.get(i).setUnreadCount(0);
            adapter.setList(catalogList);
        }
        Intent intent = new Intent(this, MsgListActivity.class);
        // MsgListActivity turns index 0 into request code 2 and any other index into 1.
        intent.putExtra("position", i);
        startActivity(intent);
    }

    @Override
    public void onDetailsClick(String msgId) {
        Intent intent = new Intent(this, MsgListActivity.class);
        // MsgListActivity reads only "position", so this launch gets the default 0 and request
        // code 2.
        intent.putExtra("msgId", msgId);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(RemoteMessage remoteMessage) {
        // Any RemoteMessage posted on EventBus reloads the catalogs on the main thread.
        presenter.loadCatalogs();
    }

}
