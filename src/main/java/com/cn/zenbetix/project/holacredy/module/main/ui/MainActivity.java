package com.cn.zenbetix.project.holacredy.module.main.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsFragment;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanFragment;
import com.cn.zenbetix.project.holacredy.module.main.entity.ToastEntity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.MineFragment;
import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgTypeActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.ui.RepayMentFragment;
import com.cn.zenbetix.project.holacredy.widget.CommonTabLayout;
import com.cn.zenbetix.project.holacredy.widget.dialog.QRCodeDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import cn.zenbedex.android.collect.DeviceCollector;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MainPresenter;
import app.mvp.MainView;
import util.AppUtils;

/**
 * The app's home: the header (messages, invite QR code, rating) over four tabs, loan, repayment,
 * shop and profile. A tab's fragment is added the first time it is shown. It stays the task root
 * (singleTask): later starts arrive in onNewIntent and pick the tab from "routeId" ("8" = shop)
 * or the "type" extra ("loan" or "repay").
 */
public class MainActivity extends BaseBarActivity<MainPresenter> implements MainView {
    private static final int TAB_LOAN = 0, TAB_REPAY = 1, TAB_GOODS = 2;

    FrameLayout mFlContent;
    CommonTabLayout mCommonTabLayout;
    RelativeLayout toolbar;
    ImageView mIvMsg;
    ImageView mIvTitle;
    ImageView mIvLeft;
    ImageView mIvLike;
    ImageView mIvQRCode;

    private final Fragment[] fragments = {new LoanFragment(), new RepayMentFragment(), new GoodsFragment(), new MineFragment()};
    private Fragment current;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useBaseLayout() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        List<CommonTabLayout.TabItem> tabs = new ArrayList<>();
        tabs.add(new CommonTabLayout.TabItem(getString(R.string.tab_loan), R.mipmap.ic_tab_loan_choose, R.mipmap.ic_tab_loan));
        tabs.add(new CommonTabLayout.TabItem(getString(R.string.tab_repayment), R.mipmap.ic_tab_repayment_choose, R.mipmap.ic_tab_repayment));
        tabs.add(new CommonTabLayout.TabItem(getString(R.string.tab_goods), R.mipmap.ic_tab_goods_choose, R.mipmap.ic_tab_goods));
        tabs.add(new CommonTabLayout.TabItem(getString(R.string.tab_mine), R.mipmap.ic_tab_mine_choose, R.mipmap.ic_tab_mine));
        mCommonTabLayout.setTabData(tabs);
        mCommonTabLayout.setOnTabSelectListener(this::showTab);
        showTab(routeTab(getIntent()));
        presenter.loadUnReadNum();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(routeTab(intent));
    }

    private int routeTab(Intent intent) {
        String type = intent.getExtras() == null ? null : intent.getExtras().getString("type");
        if ("8".equals(intent.getStringExtra("routeId"))) {
            return TAB_GOODS;
        }
        return "repay".equals(type) ? TAB_REPAY : TAB_LOAN;
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        current = fragments[index];
        if (current.isAdded()) {
            transaction.show(current);
        } else {
            transaction.add(R.id.fl_content, current);
        }
        transaction.commitAllowingStateLoss();
        mCommonTabLayout.setCurrentTab(index);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                openActivity(MsgTypeActivity.class);
                break;
            case R.id.iv_qrcode:
                new QRCodeDialog(this).show();
                break;
            case R.id.iv_like:
                AppUtils.openMarket(this, getPackageName());
                break;
        }
    }

    @Override
    public void showUnReadNum(int count) {
        mIvMsg.setImageResource(count > 0 ? R.mipmap.ic_msg_mark : R.mipmap.ic_msg);
    }

    /**
     * 10007 opens the repayment tab, 10008 the loan tab, 10014 the shop; 10003 (messages read)
     * and 10001 (a push) recount the unread messages; 10004 (new push token) sends the token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer code) {
        if (10007 == code) {
            showTab(TAB_REPAY);
        } else if (10008 == code) {
            showTab(TAB_LOAN);
        } else if (10014 == code) {
            showTab(TAB_GOODS);
        } else if (10003 == code || 10001 == code) {
            presenter.loadUnReadNum();
        } else if (10004 == code) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(presenter::submitFCMToken);
        }
    }

    /** The device SDK's black box, sent to v1/tdData once it is ready (sticky: also when it was ready before this screen). */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBlackBox(DeviceCollector sdk) {
        if (sdk.getBlackBox() != null) {
            presenter.submitTD(sdk.getBlackBox());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToast(ToastEntity toastEntity) {
        Toast.makeText(this, toastEntity.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
