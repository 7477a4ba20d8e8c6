/*
 * Shows the user's point history. The total arrives as the "point" intent extra, while the log
 * entries are fetched by InvitationRecordPresenter and handed to PointsAdapter. Four panels (no
 * network, error, empty and the scrolling list) are switched so that one of them is visible after
 * each outcome. The retry buttons on the network and error panels rerun the same load.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.PointsAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.InvitationRecordEntity;
import com.rg.holacredy.pro.R;

import app.loan.contract.InvitationRecordPresenter;
import app.loan.contract.InvitationRecordView;

import util.ClickUtils;
import util.NetworkUtils;
import util.StringUtils;

public class PointActivity extends BaseBarActivity<InvitationRecordPresenter> implements InvitationRecordView{

        @BindView(R.id.scrollview)
        ScrollView scrollView;
        @BindView(R.id.listview)
        ListView listView;
        @BindView(R.id.ll_listview)
        LinearLayout llListview;
        /**
         * 无网络布局
         */
        @BindView(R.id.ll_net)
        LinearLayout mLlNet;
        /**
         * 无数据布局
         */
        @BindView(R.id.rl_empty)
        RelativeLayout mRlEmpty;
        @BindView(R.id.ll_error)
        LinearLayout mLlError;
        @BindView(R.id.tv_point_total)
        TextView tvPointTotal;
        /**
         * Defaults to 0 when the extra is absent. It decides, together with the logs, whether the
         * empty panel is shown.
         */
        private int point;
        private PointsAdapter adapter;
        @Override
        protected int getLayoutId() {
            return R.layout.activity_point;
        }

        @Override
        protected InvitationRecordPresenter createPresenter() {
            return new InvitationRecordPresenter();
        }

        @Override
        protected void initViews() {
            setTitle(R.string.InvitationRecordActivity_title);
            adapter = new PointsAdapter(PointActivity.this);
            listView.setAdapter(adapter);
            // Read before loadPoints, because showInvitationRecord depends on it.
            point=getIntent().getIntExtra("point",0);
            tvPointTotal.setText(StringUtils.valueOf(point));
            loadPoints();
        }
    @Override
    protected boolean needsPowerDialog() {
        return true;
    }
    @OnClick({R.id.tv_net, R.id.tv_error})
        public void onClick(View v) {
            // Ignores rapid repeat taps on the retry buttons.
            if (ClickUtils.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_net:
                case R.id.tv_error:
                    loadPoints();
                    break;
            }
        }

    private void loadPoints() {
        // When offline, shows the no-network panel and sends no request. When online, the panels
        // stay as they are until the presenter calls back.
        if (!NetworkUtils.isConnected(PointActivity.this)) {
            mLlNet.setVisibility(View.VISIBLE);
            mLlError.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            mRlEmpty.setVisibility(View.GONE);
            return;
        } else {
            presenter.loadInvitationRecord();
        }
    }

    @Override
    public void showInvitationRecord(InvitationRecordEntity data) {
        // The empty state needs both a zero total and no log entries. With a non-zero total the
        // total shows above the entries, if any.
        if (point == 0 && (data.getActivityPointsLogs() == null || data.getActivityPointsLogs().size() == 0)) {
            mRlEmpty.setVisibility(View.VISIBLE);
            mLlNet.setVisibility(View.GONE);
            mLlError.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            return;
        }
        // With a non-zero total, the logs may still be null or empty; they are passed to the
        // adapter as they are.
        adapter.setList(data.getActivityPointsLogs());
        mLlNet.setVisibility(View.GONE);
        mLlError.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        mRlEmpty.setVisibility(View.GONE);

    }

    @Override
    public void showError(String msg) {
        // Shows the error panel along with a tip carrying the presenter's message. The retry
        // button in that panel calls loadPoints again.
        mLlNet.setVisibility(View.GONE);
        mLlError.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        mRlEmpty.setVisibility(View.GONE);
        showTipMessage(msg);
    }
}
