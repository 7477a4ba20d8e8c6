/*
 * Shows one category of notices in a list and turns taps on them into navigation. initViews reads
 * a category index from the launching intent, maps it to a request code and asks the presenter for
 * notices. The MsgListView callbacks showNoticeList and showError switch between the list,
 * offline, error and empty panels. Adapter button taps and row taps either open pages directly or
 * ask the presenter for loan data; onApplyLoanLoaded and routeByAuthStatus then pick the next
 * screen from quota and auth flags. A RemoteMessage posted on EventBus reloads the same category.
 */
package com.cn.zenbetix.project.holacredy.module.msg.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsDetailsActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BasicInfoActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ContactsActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ExChangeActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.FaceMainActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ResultActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.UploadIDCardPicActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.CouponActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.PointActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.UserBankInfoActivity;
import com.cn.zenbetix.project.holacredy.module.msg.adapter.MsgListAdapter;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgListEntity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.rg.holacredy.pro.R;

import e4.MsgListPresenter;
import e4.MsgListView;

import util.ClickUtils;
import util.NetworkUtils;
import util.StringUtils;

import permission.PermissionHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MsgListActivity extends BaseBarActivity<MsgListPresenter> implements MsgListView, MsgListAdapter.onViewClickListener {

    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_net)
    LinearLayout mLlNet;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    private MsgListAdapter adapter;
    /**
     * Request code passed to loadNoticeList. After initViews it is 2 when the intent's position
     * was 0 or absent, and 1 otherwise. Every reload reuses it.
     */
    private int msgPosition;

    /**
     * Copied from the latest ApplyLoanEntity in onApplyLoanLoaded. They stay 0 or null until that
     * first arrives.
     */
    private int quotaStatus, availableAmount;
    private String minLoanAmount;
    private ApplyLoanEntity loanEntity;
    private PermissionHelper permissionHelper;

    @Override
    protected void initViews() {
        // A missing "position" extra reads as 0. So a launch from MsgTypeActivity.onDetailsClick,
        // which only sets "msgId", takes the position-0 path.
        msgPosition = getIntent().getIntExtra("position", 0);
        permissionHelper = new PermissionHelper(this);
        if (msgPosition == 0) {
            setTitle(R.string.msg_details);
        } else {
            setGrayTitleBar("Notificación general");
        }
        // The index is overwritten by the request code here: 0 becomes 2, and any other index,
        // such as 3, becomes 1. The title choice above must run before this overwrite.
        if (msgPosition == 0) {
            msgPosition = 2;
        } else {
            msgPosition = 1;
        }
        // The adapter must exist before any result reaches showNoticeList, which calls
        // adapter.setList.
        initListView();
        //判断网络
        if (!NetworkUtils.isConnected(this)) {
            // When offline at start, only the network panel shows and no request is made. A tv_net
            // tap retries.
            setStateVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        } else {
            presenter.loadNoticeList(msgPosition);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter();
    }

    /**
     * 初始化消息列表
     */
    private void initListView() {
        adapter = new MsgListAdapter(MsgListActivity.this);
        // Button taps inside rows come back through onItemClick. Taps on a whole row go to
        // openNoticeItem.
        adapter.onCheckListener(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(
                (parent, v, position, id) -> openNoticeItem(parent, v, position, id));
    }

    @Override
    public void showNoticeList(List<MsgListEntity.UserNoticeListBean> data) {
        // A null or empty result shows only the empty panel and leaves the adapter's old list
        // untouched.
        if (data == null || data.isEmpty()) {
            setStateVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        } else {
            // The integer 10003 reaches EventBus subscribers of Integer before the list is filled.
            // It is posted only when at least one notice arrived.
            EventBus.getDefault().post(10003);
            adapter.setList(data);
            setStateVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        setStateVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        showTipMessage(message);
    }

    @Override
    public void onApplyLoanLoaded(ApplyLoanEntity loanEntity) {
        this.loanEntity = loanEntity;
        quotaStatus = loanEntity.getQuotaStatus();
        availableAmount = loanEntity.getAvailableAmount();
        minLoanAmount = loanEntity.getMinLoanAmount();
        // A "lock" account status wins over every quota status: the result page opens with type
        // "lock" and no quota branch runs.
        if ("lock".equals(loanEntity.getAccountStatus())) {
            openResultPage("lock");
            return;
        }
        //暂未申请
        if (quotaStatus == 0) {
            // The apply source "2" is set before the status request starts.
            presenter.setApplySource("2");
            presenter.requestApplyStatus();
        }
        //审核通过
        else if (1 == quotaStatus) {
            //判断是否有额度
            if (availableAmount == 0) {
                // With no amount left, 10007 is posted, the catalog screen is finished and this
                // screen goes back as well.
                EventBus.getDefault().post(10007);
                ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
                goBack();
            } else {
                //判断额度是否达到预设的低于金额
                if (availableAmount >= Integer.parseInt(loanEntity.getMinLoanAmount())) {
                    ActivityManager.getAppManager().startLoan(this, loanEntity);
                } else {
                    openResultPage("lower");
                }
            }
        }
        //待审核
        else if (2 == quotaStatus || 4 == quotaStatus || 5 == quotaStatus || 6 == quotaStatus) {
            //跳转审核页面-待审核
            openResultPage("examine");
        }
        //拒绝授信
        else if (3 == quotaStatus) {
            //跳转审核页面-被拒
            openResultPage("refuse");
        }
        //黑名单
        else if (9 == quotaStatus) {
            //跳转审核页面-黑名单
            openResultPage("frozen");
        }
    }

    /**
     * 打开结果页面
     */
    private void openResultPage(String quotaStatus) {
        // The argument is a page type string, not the numeric status. minLoanAmount comes from the
        // field, so it is null if no loan data has loaded yet.
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("type", quotaStatus);
        intent.putExtra("minLoanAmount", minLoanAmount);
        startActivity(intent);
    }

    @Override
    public void routeByAuthStatus(ApplyEntity applyEntity) {
        // With no stored email, the basic-info starter runs with "-" as its last argument and no
        // auth flag is checked. Otherwise the flags are checked in a fixed order and only the
        // first missing one opens its page.
        if (StringUtils.isEmpty(CommonUtils.getEmail())) {
            ActivityManager.getAppManager().startBasicInfo(this, applyEntity.getGoogleBind(), applyEntity.getIsVerificationCode(), "-");
        } else {
            // Address and profession share one page. Each page branch also finishes the catalog
            // screen and this one. When every flag is nonzero, nothing happens.
            if (applyEntity.getIsAddressAuth() == 0 || applyEntity.getIsProfessionAuth() == 0) {
                //跳转个人信息
                openActivity(BasicInfoActivity.class);
                ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
                goBack();
            } else {
                if (applyEntity.getIsPersonalAuth() == 0) {
                    //跳转基本信息-用户肖像认证
                    openActivity(FaceMainActivity.class);
                    ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
                    goBack();
                } else {
                    if (applyEntity.getIsLinkMainAuth() == 0) {
                        //跳转基本信息-联系人认证
                        openActivity(ContactsActivity.class);
                        ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
                        goBack();
                    } else {
                        if (applyEntity.getIdCardFrontAuth() == 0 || applyEntity.getIdCardBackAuth() == 0) {
                            //跳转基本信息-身份证认证
                            openActivity(UploadIDCardPicActivity.class);
                            ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
                            goBack();
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.tv_net, R.id.tv_error})
    public void onClick(View view) {
        // This guard rejects rapid repeat taps, in addition to the debouncing listener installed
        // by the binding.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_net:
                // While still offline, a tv_net tap does nothing and the network panel stays.
                if (!NetworkUtils.isConnected(this)) {
                    return;
                }
                presenter.loadNoticeList(msgPosition);
                break;
            case R.id.tv_error:
                // A tv_error tap while offline swaps to the network panel instead of retrying.
                if (!NetworkUtils.isConnected(this)) {
                    setStateVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    return;
                }
                presenter.loadNoticeList(msgPosition);
                break;
        }
    }

    /**
     * 设置页面的显示
     */
    private void setStateVisibility(int listVisibility, int net, int error, int empty) {
        // The arguments are, in order: list, network, error and empty panel. Each one takes a View
        // visibility constant.
        mListView.setVisibility(listVisibility);
        mLlNet.setVisibility(net);
        mLlError.setVisibility(error);
        mLlEmpty.setVisibility(empty);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enabling EventBus here is what lets onEventMsg receive posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(RemoteMessage remoteMessage) {
        // Any RemoteMessage posted on EventBus is handled on the main thread and reloads the
        // current category with the stored code.
        presenter.loadNoticeList(msgPosition);
    }

    private void openNoticeItem(AdapterView<?> adapterView, View view, int i, long l) {
        // The item comes from the row's own adapter at the tapped position.
        MsgListEntity.UserNoticeListBean bean =
                (MsgListEntity.UserNoticeListBean) adapterView.getAdapter().getItem(i);
        // Only rows with stationType 2 and isEffective 1 react. They log a "click" event whose
        // click_name is "msg_" plus the title, for example "msg_Promo" for a title "Promo", then
        // open the URL in H5Activity.
        if (2 == bean.getStationType() && 1 == bean.getIsEffective()) {
            Bundle params = new Bundle();
            params.putString("click_name", "msg_" + bean.getNoticeTitle());
            FirebaseAnalytics.getInstance(this).logEvent("click", params);
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("url", bean.getNoticeUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(int rcPosition, String type, String url, String productId) {
        // Type "H5" is checked first and overrides whatever rcPosition says.
        if ("H5".equals(type)) {
            Intent intentH5 = new Intent(this, H5Activity.class);
            intentH5.putExtra("url", url);
            startActivity(intentH5);
            return;
        }
        // Codes 0, 1 and 2 log different events but all make the same loan-data request.
        if (0 == rcPosition) {
            //申请按钮点击
            FirebaseUtils.submitClick(this, "msg_apply");
            presenter.loadApplyLoanInfo();
        } else if (1 == rcPosition) {
            //去还款
            FirebaseUtils.submitClick(this, "msg_return");
            presenter.loadApplyLoanInfo();
        } else if (2 == rcPosition) {
            //贷款按钮点击
            FirebaseUtils.submitClick(this, "msg_loan");
            presenter.loadApplyLoanInfo();
        } else if (3 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_repay");
            // Code 3 posts 10007 and closes both message screens, the same exit as the zero-amount
            // branch.
            EventBus.getDefault().post(10007);
            //还款
            ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
            goBack();
        } else if (4 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_point");
            openActivity(PointActivity.class);
        } else if (5 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_coupon");
            openActivity(CouponActivity.class);
        } else if (6 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_updatebank");
            openActivity(UserBankInfoActivity.class);
        } else if (8 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_goodslist");
            // Code 8 posts 10014, then finishes every activity except the main one.
            EventBus.getDefault().post(10014);
            ActivityManager.getAppManager().finishAllExceptMainActivity();
        } else if (9 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_goodsdetails");
            GoodsDetailsActivity.start(this, productId);
        } else if (10 == rcPosition) {
            FirebaseUtils.submitClick(this, "msg_exchange");
            openActivity(ExChangeActivity.class);
        }
    }
}
