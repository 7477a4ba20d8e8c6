/*
 * Drives the home loan screen: on creation it asks the presenter for popups, activity info and
 * home info, and the presenter's results come back through the LoanView callbacks, which fill the
 * cards, banners and dialogs. The last loan state received in showLoanState is stored in shared
 * fields (quotaStatus, repayStatus, availableAmount, minLoanAmount, quotaStep, applyLoanInfo), and
 * click handlers, ad loading and the auto-check navigation read them. The popup chain runs
 * checkVersion, then checkAgreements, then showPopupDialog, each step starting only after the
 * previous one's dialog or check. Integer events posted on the default EventBus reach onEventLoan
 * and trigger reloads.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseMvpFragment;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PopularActivityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PopupEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RecentlyDueOrderEntity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.ToastEntity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.ExchangeRecordActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.cn.zenbetix.project.holacredy.widget.dialog.AgreementUpdateDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.CompleInfoNoticeDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.ExchangeDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.InterestDiscountDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OverdueDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.VersionDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import util.AppLogger;
import util.AppUtils;
import util.ClickUtils;
import util.NetworkUtils;
import util.PreferenceUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import contract.LoanPresenter;
import contract.LoanView;

/**
 * 首页借款页面
 */
public class LoanFragment extends BaseMvpFragment<LoanPresenter> implements LoanView {

    /**
     * Filled only by showCouponGift with the customer count and the loan count.
     */
    @BindView(R.id.headview)
    MyHeaderView headerView;
    /**
     * Task center entry; showActivityBanners swaps its top drawable between the open and closed
     * icons, and a tap either opens taskActivityUrl or shows a toast.
     */
    @BindView(R.id.tv_home_task)
    TextView tvHomeTask;
    /**
     * Its background alpha is set to 100 of 255 in initView; updateDiscountTag shows it only in
     * the "available" layouts, and every other layout hides it.
     */
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    /**
     * This field and the next two are written only by updateRepayment, inside ll_repayment.
     */
    @BindView(R.id.tv_restTotalRepayAmount)
    TextView tv_restTotalRepayAmount;
    @BindView(R.id.tv_repayment_time)
    TextView tv_repayment_time;
    @BindView(R.id.tv_days)
    TextView tv_days;
    /**
     * Load-more is disabled; a pull is finished either inside onRefresh or later by a callback
     * that receives isHideRefresh set to true.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Main action button. Its label changes with the state, but a tap always asks for the loan
     * state again, and the action taken is chosen in showLoanState's isAutoCheck block.
     */
    @BindView(R.id.tv_apply_1)
    TextView tv_apply_1;
    /**
     * Shows the default quota in the not-submitted layout and availableAmount in the loan layouts;
     * it is emptied in the review, rejected and frozen layouts.
     */
    @BindView(R.id.tv_amount_1)
    TextView tv_amount_1;
    @BindView(R.id.rl_apply_1)
    RelativeLayout rl_apply_1;
    /**
     * showLoanState hides it on every call, and updateRepayment shows it again once the recent
     * order it requested arrives with a status other than "0".
     */
    @BindView(R.id.ll_repayment)
    LinearLayout ll_repayment;
    @BindView(R.id.ll_amount_1)
    LinearLayout ll_amount_1;
    /**
     * Set to INVISIBLE rather than GONE when there is no card number, so the space it takes in the
     * layout is kept.
     */
    @BindView(R.id.tv_cardno_1)
    TextView tv_cardno_1;
    @BindView(R.id.tv_total)
    TextView tv_total;
    /**
     * Visible in the review layout and in the layouts where availableAmount is below
     * minLoanAmount; hidden in all others.
     */
    @BindView(R.id.ll_loan_news)
    LinearLayout ll_loan_news;
    /**
     * Besides its display role, its text works as a state marker: showCouponGift writes the quota
     * into tv_amount_1 only while this view holds the not-submitted tip.
     */
    @BindView(R.id.tv_tips_1)
    TextView tv_tips_1;
    /**
     * 更新协议提示弹窗
     */
    private AgreementUpdateDialog agreementDialog;
    /**
     * 逾期弹窗
     */
    private OverdueDialog overdueDialog;

    /**
     * 利息减免弹窗
     */
    private InterestDiscountDialog interestDiscountDialog;
    /**
     * Its background alpha is set to 120 of 255 each time ads with matching tags arrive.
     */
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    /**
     * 完善信息弹窗
     */
    private CompleInfoNoticeDialog completeInfoDialog;
    /**
     * Becomes true once the complete-info dialog has been shown. From then on showLoanState no
     * longer requests the passive info check, and nothing in this class sets it back to false.
     */
    private boolean completeInfoShown;

    /**
     * Holds the ad banner; showHomeAds shows it when matching ads exist and hides it when the ad
     * list is empty or missing.
     */
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    /**
     * This image and iv_activity2 show the first and second popular-activity banners, and a tap
     * opens the matching banner URL.
     */
    @BindView(R.id.iv_activity1)
    ImageView iv_activity1;
    @BindView(R.id.iv_activity2)
    ImageView iv_activity2;
    /**
     * 更新版本提示弹窗
     */
    private VersionDialog versionDialog;
    /**
     * 隐私协议版本号
     */
    private String policyVersion;
    /**
     * 条款版本号
     */
    private String termsVersion;
    /**
     * 授权版本号
     */
    private String authorizationVersion;
    /**
     * 最小借款金额
     */
    private String minLoanAmount = "100000";
    /**
     * Copied from each loan state and passed to the calculator; it stays 0 until a loan state has
     * arrived.
     */
    private int quotaStep;
    /**
     * The quota shown before the user applies. It starts at 1500000 until showCouponGift replaces
     * it, and it is passed to the calculator as the default amount.
     */
    private int quota = 1500000;
    /**
     * Starts at 0, so a refresh before any loan state arrives loads ads for status 0. The status
     * is read by the banner click, the ad loading and both state chains in showLoanState.
     */
    private int quotaStatus;  //额度状态 0-未提审 2/4/5/6-审核中 3-拒绝 9-冻结
    /**
     * A value of 0 is also handled in showLoanState: it selects the frozen or available layout
     * without any minimum-amount check.
     */
    private int repayStatus;//还款状态 1-放款中 2-待还款 3-逾期待还款
    /**
     * Starts at 0, so until showActivityBanners reports an open task center, tapping the entry
     * only shows a toast.
     */
    private int taskActivityStatus;//任务中心是否开启 0-没有开启
    /**
     * Updated only when the task center is reported as open, so a later "closed" result keeps the
     * previous URL.
     */
    private String taskActivityUrl;

    /**
     * Set only by showLoanState. It is passed whole to startLoan and read for the card number and
     * loan amount when the quota center opens.
     */
    private ApplyLoanEntity applyLoanInfo;

    /**
     * Compared with Integer.parseInt(minLoanAmount) to choose between the "Solicitar" and "Pagar"
     * layouts.
     */
    private int availableAmount;
    /**
     * Kept for the two activity image taps. Banner index 0 belongs to iv_activity1 and index 1 to
     * iv_activity2.
     */
    private PopularActivityEntity popularActivity;
    /**
     * Created lazily on the first exchange tap and reused by later taps; onExchangeSuccess
     * dismisses it and clears the reference, so the next tap builds a new one.
     */
    private ExchangeDialog exchangeDialog;
    /**
     * 广告条
     */
    @BindView(R.id.banner)
    XBanner mBanner;
    /**
     * 广告条数据
     */
    private List<LoadADEntity.BannersBean> bannerList = new ArrayList<>();


    /**
     * Rebuilt on each showHomeAds call from the ads whose tag matches. Only this filtered list
     * reaches the banner.
     */
    private List<LoadADEntity.BannersBean> adBanners;
    /**
     * The dialog hands the entered code to the presenter, and the outcome comes back through
     * onExchangeSuccess or onExchangeFailed. The history button logs a click and opens the
     * exchange record screen.
     */
    private ExchangeDialog.OnListener exchangeListener = new ExchangeDialog.OnListener() {
        @Override
        public void onExchange(String code) {
            FirebaseUtils.submitClick(requireActivity(), "home_exchange_exchange");
            presenter.exchangeCode(code);
        }

        @Override
        public void onHistory() {
            FirebaseUtils.submitClick(requireActivity(), "home_exchange_history");
            navigateTo(ExchangeRecordActivity.class);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Override
    protected void initView(View view) {
        // The three loads below start together, and nothing here controls the order in which their
        // callbacks arrive.
        FirebaseUtils.submitPageVisit(requireActivity(), "loanfragment");
        initRefreshLayout();
        presenter.loadPopup();
        presenter.loadActivityInfo();
        presenter.loadHomeInfo();

        // An alpha of 100 out of 255 makes the discount tag background about 39% opaque.
        tvDiscount.getBackground().setAlpha(100);
        // Starts the button animation once when the view is created.
        tv_apply_1.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.coupon_btn_img));
    }


    /**
     * Called again on every successful showHomeAds, which sets the same two listeners each time.
     */
    private void setBannerListeners() {
        //设置广告图点击事件
        mBanner.setOnItemClickListener(this::onBannerClick);
        //设置广告图片加载
        mBanner.loadImage(this::loadBannerImage);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; onRefresh receives the layout so it can finish the spinner
        // itself.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(v -> onRefresh(v));
    }


    /**
     * A flag of 1 shows the tag. It replaces the text only when activityInfo is non-empty: with
     * flag 1 and an empty activityInfo the tag shows whatever text it already had. Any other flag
     * hides it.
     */
    private void updateDiscountTag(int valentineDayFlag, String activityInfo) {
        //是否展示活动情人节活动信息 0-否 1-是
        if (1 == valentineDayFlag) {
            tvDiscount.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(activityInfo)) {
                tvDiscount.setText(activityInfo);
            }
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Banners without a jump link ignore taps completely, with no analytics and no ad report.
     */
    private void onBannerClick(XBanner banner, Object model, View view, int position) {
        LoadADEntity.BannersBean bannerBean = (LoadADEntity.BannersBean) model;
        if (!StringUtils.isEmpty(bannerBean.getJumpLink())) {
            FirebaseUtils.submitClick(requireActivity(), "bannerad_" + bannerBean.getAdSource());
            // When the account has been rejected (quotaStatus 3), a second analytics event is sent
            // for the same click.
            if (3 == quotaStatus) {
                FirebaseUtils.submitClick(requireActivity(), "reject_bannerad");
            }
            presenter.reportAdClick(bannerBean.getAdId());
            // An implicit ACTION_VIEW intent lets the system pick which app handles the link.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(bannerBean.getJumpLink());
            intent.setData(contentUrl);
            startActivity(intent);
        }
    }


    /**
     * The model is cast to BannersBean because the banner is only given BannersBean lists in
     * showHomeAds. The default banner mipmap is passed as the fallback image.
     */
    private void loadBannerImage(XBanner banner, Object model, View view, int position) {
        GlideLoadUtils.getInstance().glideLoad(requireActivity(), ((LoadADEntity.BannersBean) model).getAdAddress(), R.mipmap.ic_banner_default, 40, (ImageView) view);
    }


    /**
     * Three paths. Offline, the spinner is closed after a 1100 ms delay. Logged in by email or
     * mobile, it is left open for the presenter's callback to close. Logged out, it closes at
     * once.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (!NetworkUtils.isConnected(requireActivity())) {
            new Handler().postDelayed(() -> finishRefresh(refreshLayout), 1100);
        } else {
            if (!StringUtils.isEmpty(CommonUtils.getEmail()) || !StringUtils.isEmpty(CommonUtils.getMobile())) {
                presenter.refreshLoanState(false, true);
            } else {
                refreshLayout.finishRefresh();
            }
        }
        // Home info and ads are reloaded on every path, including offline. The ads use whatever
        // quotaStatus is stored at this moment.
        presenter.loadHomeInfo();
        presenter.loadHomeAds(quotaStatus);
    }


    /**
     * Lets the delayed Runnable close the spinner without keeping a reference to the fragment.
     */
    private static void finishRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * 检测授权协议版本
     * 是否有新版本
     */
    private void checkAgreements(PopupEntity popup) {
        // The integer 10009 is posted before the login check, so it goes out even for logged-out
        // users; it is the same code that dismissLoading posts.
        EventBus.getDefault().post(10009);
        // A logged-out user gets no agreement dialog and no popup, and checkLoanState is skipped
        // as well.
        if (StringUtils.isEmpty(CommonUtils.getMobile()) && StringUtils.isEmpty(CommonUtils.getEmail())) {
            return;
        }
        //协议更新标志 0-无需二次更新  1-需要二次更新
        if (1 == popup.getAgreementFlag()) {
            // If the flag is 1 but the list is empty or missing, no dialog and no popup appear,
            // and only the loan state check at the end runs.
            if (popup.getAgreements() != null && popup.getAgreements().size() > 0) {
                // Each agreement code fills its own version field. Codes not in the list leave
                // their field with its previous value.
                for (int i = 0; i < popup.getAgreements().size(); i++) {
                    if ("POLICY".equals(popup.getAgreements().get(i).getCode())) {
                        policyVersion = popup.getAgreements().get(i).getVersion();
                    } else if ("AUTHORIZATION".equals(popup.getAgreements().get(i).getCode())) {
                        authorizationVersion = popup.getAgreements().get(i).getVersion();
                    } else if ("TERMS".equals(popup.getAgreements().get(i).getCode())) {
                        termsVersion = popup.getAgreements().get(i).getVersion();
                    }
                }
                // Without info there is no dialog, so in this case showPopupDialog is never
                // reached.
                if (popup.getInfo() != null) {
                    agreementDialog = new AgreementUpdateDialog(requireActivity(), new AgreementUpdateDialog.OnListener() {
                        @Override
                        public void agreementAgree(String id) {
                            // An id of "0" exits the whole app. Any other id submits all three
                            // stored versions and then continues to the overdue or coupon popup.
                            if ("0".equals(id)) {
                                ActivityManager.getAppManager().exitApp();
                            } else {
                                presenter.updateAgreements(policyVersion, termsVersion, authorizationVersion);
                                showPopupDialog(popup);
                            }
                        }
                    }, popup.getAgreements(), popup.getInfo().getTarget(), popup.getInfo().getContent());
                    // Not cancellable, so the dialog can only be closed through the listener.
                    agreementDialog.setCancelable(false);
                    DialogUtils.setDialogCenter(requireActivity(), agreementDialog);
                }
            }

        } else {
            showPopupDialog(popup);
        }
        // Runs as soon as the dialogs are set up, without waiting for the user to answer them.
        presenter.checkLoanState(false, false);
    }

    /**
     * 逾期弹窗优先展示，否则展示利息减免弹窗
     */
    private void showPopupDialog(PopupEntity popup) {
        //逾期弹窗标志 0-未展示 1-需展示
        if (1 == popup.getOverDueFlag()) {
            // The overdue dialog takes priority: the coupon dialog is checked only when the
            // overdue flag is not 1. When neither flag is 1, nothing is shown.
            overdueDialog = new OverdueDialog(requireActivity(), popup.getOverDuePop().getImgPath());
            // Not cancellable, unlike the interest discount dialog below, which keeps the default
            // behaviour.
            overdueDialog.setCancelable(false);
            DialogUtils.setDialogCenter(requireActivity(), overdueDialog);
        } else if (1 == popup.getCouponFlag()) {
            //利息减免优惠拉新弹窗 0-未展示 1-需展示
            interestDiscountDialog = new InterestDiscountDialog(requireActivity());
            DialogUtils.setDialogCenter(requireActivity(), interestDiscountDialog);
        }
    }

    @Override
    public void onPause() {
        // Auto-play stops while the fragment is paused and starts again in onResume.
        super.onPause();
        //停止轮播
        mBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner.startAutoPlay();
    }

    @OnClick({R.id.iv_activity1, R.id.iv_activity2,
            R.id.tv_home_task, R.id.tv_home_calculator, R.id.tv_home_exange,
            R.id.tv_quota_center, R.id.tv_apply_1, R.id.tv_repayment, R.id.rl_popular_activities})
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Every branch except tv_repayment first sends logged-out users (no email and no
            // mobile) to the login screen.
            case R.id.rl_popular_activities:
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                } else {
                    PopularActivitiesActivity.start(requireActivity());
                }
                break;
            case R.id.iv_activity1:
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                // Needs at least one activity banner; otherwise the tap does nothing after the
                // login check.
                if (null != popularActivity && null != popularActivity.getBanners() && !popularActivity.getBanners().isEmpty()) {
                    Bundle bundleActivity1 = new Bundle();
                    bundleActivity1.putString("click_name", "hot_activity1");
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("click", bundleActivity1);
                    Intent intent1 = new Intent(requireActivity(), H5Activity.class);
                    intent1.putExtra("url", popularActivity.getBanners().get(0).getBannerUrl());
                    startActivity(intent1);
                }
                break;
            case R.id.iv_activity2:
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                // Needs at least two activity banners, because it opens index 1.
                if (null != popularActivity && null != popularActivity.getBanners() && !popularActivity.getBanners().isEmpty() && popularActivity.getBanners().size() > 1) {
                    Bundle bundleActivity2 = new Bundle();
                    bundleActivity2.putString("click_name", "hot_activity2");
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("click", bundleActivity2);
                    Intent intent2 = new Intent(requireActivity(), H5Activity.class);
                    intent2.putExtra("url", popularActivity.getBanners().get(1).getBannerUrl());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_home_task:// 任务中心
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                Bundle bundleTask = new Bundle();
                bundleTask.putString("click_name", "taskcenter");
                FirebaseAnalytics.getInstance(requireActivity()).logEvent("click", bundleTask);
                // With the task center closed, the toast is sent as a ToastEntity on the EventBus
                // instead of being shown directly.
                if (taskActivityStatus == 0) {
                    ToastEntity toastEntity = new ToastEntity();
                    toastEntity.setMsg("Próximamente");
                    EventBus.getDefault().post(toastEntity);
                } else {
                    Intent intent = new Intent(requireActivity(), H5Activity.class);
                    intent.putExtra("url", taskActivityUrl);
                    startActivity(intent);

                }
                break;
            case R.id.tv_home_calculator:// 计算器
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                Bundle bundleCalculator = new Bundle();
                bundleCalculator.putString("click_name", "help_calculator");
                FirebaseAnalytics.getInstance(requireActivity()).logEvent("click", bundleCalculator);
                // Before any data arrives the calculator gets a quotaStep of 0 and a default
                // amount of 1500000.
                Intent intentCalculator = new Intent(requireActivity(), CalculatorActivity.class);
                intentCalculator.putExtra("quotaStep", quotaStep);
                intentCalculator.putExtra("defaultAmount", quota);
                startActivity(intentCalculator);
                break;
            case R.id.tv_home_exange:
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                FirebaseUtils.submitClick(requireActivity(), "home_exchange");
                // The dialog is built only when none exists, so a failed exchange keeps the same
                // dialog for the next tap.
                if (exchangeDialog == null) {
                    exchangeDialog = new ExchangeDialog(requireActivity(), exchangeListener);
                }
                DialogUtils.setDialogCenter(requireActivity(), exchangeDialog);
                break;
            case R.id.tv_quota_center://额度中心
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                FirebaseUtils.submitClick(requireActivity(), "quotacenter");
                Intent intentQuotaCenter = new Intent(requireActivity(), QuotaCenterActivity.class);
                // applyLoanInfo is set only by showLoanState, so until a loan state has been
                // received the tap requests one and opens nothing.
                if (applyLoanInfo == null) {
                    presenter.checkLoanState(false, false);
                    break;
                }
                intentQuotaCenter.putExtra("cardNo", applyLoanInfo.getUserCreditCardNo());
                intentQuotaCenter.putExtra("quotaStatus", quotaStatus);
                intentQuotaCenter.putExtra("amount", applyLoanInfo.getLoanAmount());
                startActivity(intentQuotaCenter);
                break;
            case R.id.tv_apply_1:
                if ((StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile()))) {
                    navigateTo(LoginActivity.class);
                    return;
                }
                // Asks for the loan state with the first flag set to true; the navigation that
                // follows is decided in the isAutoCheck block of showLoanState.
                presenter.checkLoanState(true, false);
                break;
            case R.id.tv_repayment:
                // Posts the integer 10007 with no login check. onEventLoan has no branch for
                // 10007, so any effect comes from other subscribers.
                EventBus.getDefault().post(10007);
                break;
        }
    }

    /**
     * Passes the current minLoanAmount string as it is, which is either the default "100000" or
     * the value from the last loan state.
     */
    private void openResultActivity(String accountStatus) {
        Intent intent = new Intent(requireActivity(), ResultActivity.class);
        intent.putExtra("type", accountStatus);
        intent.putExtra("minLoanAmount", minLoanAmount);
        startActivity(intent);
    }

    /**
     * Starts the app with the package name below if it is installed; otherwise it opens that
     * package's store page.
     */
    private void openScoreApp() {
        String packageName = "com.rg.score";
        Context ctx = requireActivity();
        if (AppUtils.isAppInstalled(ctx, packageName)) {
            //启动应用
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);
        } else {
            //下载应用
            AppUtils.openMarket(ctx, packageName);
        }
    }

    @Override
    public void onExchangeSuccess(String msg) {
        // The message reaches the user as a ToastEntity on the EventBus. The dialog is then
        // dismissed and dropped so the next exchange tap starts fresh.
        FirebaseUtils.submitClick(requireActivity(), "home_exchange_success");
        ToastEntity toastEntity = new ToastEntity();
        toastEntity.setMsg(msg);
        EventBus.getDefault().post(toastEntity);
        exchangeDialog.dismiss();
        exchangeDialog = null;
    }

    @Override
    public void onExchangeFailed(String msg) {
        // On failure the dialog stays open and shows the message inside it.
        exchangeDialog.showMsg(msg);
        FirebaseUtils.submitClick(requireActivity(), "home_exchange_btn_fail");
    }

    @Override
    public void showHomeAds(LoadADEntity entity) {
        // A missing or empty ad list hides the ad area.
        if (entity.getAdList() != null && entity.getAdList().size() > 0) {
            if (3 == quotaStatus) {
                FirebaseUtils.submitClick(requireActivity(), "reject_getHomeADSuccess");
            }
            adBanners = new ArrayList<>();
            //广告banner
            for (int i = 0; i < entity.getAdList().size(); i++) {
                // The tag is tested with contains, which matches a substring: a tag "17" or "11"
                // also matches. For example, tags "1", "3,7" and "5" keep two ads.
                if (entity.getAdList().get(i).getTag() != null && (entity.getAdList().get(i).getTag().contains("1") || entity.getAdList().get(i).getTag().contains("7"))) {
                    adBanners.add(entity.getAdList().get(i));
                }
            }
            // When no ad matches, rlAd keeps the visibility it already had.
            if (null != adBanners && adBanners.size() > 0) {
                FirebaseUtils.submitClick(requireActivity(), "getHomeADSuccess");
                setBannerListeners();
                mBanner.setAutoPlayAble(true);
                bannerList.clear();
                // The banner receives its own copy of the filtered ads, replacing the list it held
                // before.
                bannerList = MapUtils.deepCopy(adBanners);
                tvEnter.getBackground().setAlpha(120);
                if (bannerList.size() > 0) {
                    mBanner.setBannerData(bannerList);
                    rlAd.setVisibility(View.VISIBLE);
                } else {
                    rlAd.setVisibility(View.GONE);
                }
            }
        } else {
            rlAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastEntity toastEntity = new ToastEntity();
        toastEntity.setMsg(msg);
        EventBus.getDefault().post(toastEntity);
    }

    @Override
    public void showToastAndStopRefresh(String title, String msg, boolean isHideRefresh) {
        ToastEntity toastEntity = new ToastEntity();
        toastEntity.setMsg(msg);
        EventBus.getDefault().post(toastEntity);
        if (mRefreshLayout != null && isHideRefresh) {
            mRefreshLayout.finishRefresh();
        }
    }


    @Override
    public void showActivityBanners(PopularActivityEntity entity) {
        // The status is stored for the task-center tap. Only an open status replaces
        // taskActivityUrl.
        taskActivityStatus = entity.getTaskActivityStatus();
        if (entity.getTaskActivityStatus() == 0) {//任务中心入口图标状态 1-开启  0-关闭
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_home_task_center_close);
            // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
            // minimum size first; without this the icon would have zero size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvHomeTask.setCompoundDrawables(null, drawableLeft, null, null);
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_home_task_center);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvHomeTask.setCompoundDrawables(null, drawableLeft, null, null);
            taskActivityUrl = entity.getTaskActivityUrl();//任务中心入口地址
        }
        this.popularActivity = entity;
        if (entity.getBanners() != null && !entity.getBanners().isEmpty()) {
            // Each image is center-cropped and then given rounded corners with a radius of 30 px.
            // The default goods picture shows while loading and on failure.
            Glide
                    .with(requireActivity())
                    .load(entity.getBanners().get(0).getBannerImagePath())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).placeholder(R.mipmap.ic_goods_picture_default).error(R.mipmap.ic_goods_picture_default).into(iv_activity1);
            // With only one banner, iv_activity2 keeps whatever image it showed before.
            if (entity.getBanners().size() > 1) {
                Glide.with(requireActivity()).load(entity.getBanners().get(1).getBannerImagePath()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30))).placeholder(R.mipmap.ic_goods_picture_default).error(R.mipmap.ic_goods_picture_default).into(iv_activity2);
            }
        }
    }

    @Override
    public void showCouponGift(CouponGiftEntity entity) {
        // The transunion status is saved under the "loan" preferences for other screens to read.
        PreferenceUtils.getInstance("loan").put("transunion", entity.getTransunionStatus());
        // This value replaces the default 1500000. It is shown in the not-submitted layout, only
        // while the card shows it, and passed to the calculator.
        quota = entity.getQuota();
        // The card is updated only while it shows the not-submitted tip; in the loan layouts
        // tv_amount_1 keeps showing availableAmount.
        if ("Te prestamos hasta".contentEquals(tv_tips_1.getText())) {
            tv_amount_1.setText(StringUtils.formatAmount(quota));
        }
        // The header receives the customer count and the loan count from the same response, with
        // the flag set to true.
        headerView.setData(entity.getCustomerCount(), entity.getLoanCount(), true);
    }

    @Override
    public void showLoanState(ApplyLoanEntity entity, boolean isAutoCheck, boolean isHideRefresh) {
        // Stored before anything else so that startLoan and the quota center tap use this state.
        applyLoanInfo = entity;

        if (!StringUtils.isEmpty(entity.getUserCreditCardNo())) {
            tv_cardno_1.setVisibility(View.VISIBLE);
            tv_cardno_1.setText("NO." + entity.getUserCreditCardNo());
        } else {
            tv_cardno_1.setVisibility(View.INVISIBLE);
        }

        // Overwrites the shared state from the response. minLoanAmount is later passed to
        // Integer.parseInt, so it has to be a plain decimal integer string.
        quotaStep = entity.getQuotaStep();
        quotaStatus = entity.getQuotaStatus();
        availableAmount = entity.getAvailableAmount();
        minLoanAmount = entity.getMinLoanAmount();
        repayStatus = entity.getRepayStatus();
        // A first value for the amount; the layout branch below then overwrites or clears it.
        tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
        // The passive complete-info check runs only before the dialog has been shown, only for
        // quotaStatus 0, only outside the auto-check, and only with an email. Its result arrives
        // in onApplyInfo with isApply set to false.
        if (!completeInfoShown) {
            if (quotaStatus == 0 && !isAutoCheck && !StringUtils.isEmpty(CommonUtils.getEmail())) {
                presenter.checkApplyInfo(false);
            }
        }
        // Hidden first and then shown again by updateRepayment if the recent order requested next
        // reports a status other than "0".
        ll_repayment.setVisibility(View.GONE);
        presenter.loadRecentOrder();
        // The order of the checks matters. For example, quotaStatus 1 with repayStatus 3 takes the
        // overdue branch, because repayStatus 3 is tested before quotaStatus 1. quotaStatus 9 with
        // repayStatus 2 takes the frozen branch. quotaStatus 7 with repayStatus 4 matches no
        // branch and keeps the previous layout.
        if (quotaStatus == 0) {//未提审
            AppLogger.log("repayStatus--- 未提审------");
            tvDiscount.setVisibility(View.GONE);
            tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv_tips_1.setVisibility(View.VISIBLE);
            tv_tips_1.setText("Te prestamos hasta");
            ll_amount_1.setVisibility(View.VISIBLE);
            // The not-submitted layout shows the default quota rather than availableAmount.
            tv_amount_1.setText(StringUtils.formatAmount(quota));
            rl_apply_1.setVisibility(View.VISIBLE);
            tv_apply_1.setText("Aplicar");
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(getResources().getString(R.string.as_fast_as_5min));
            ll_loan_news.setVisibility(View.GONE);
        } else if (quotaStatus == 2 || quotaStatus == 4 || quotaStatus == 5 || quotaStatus == 6) {//审核中
            AppLogger.log("repayStatus--- 审核中------");
            tvDiscount.setVisibility(View.GONE);
            // The review and rejected layouts put an icon above the tip text; the other layouts
            // clear it by passing null.
            Drawable drawableTop = requireActivity().getDrawable(R.mipmap.ic_home_loan_under_review);
            tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
            tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_tips_1.setVisibility(View.VISIBLE);
            tv_tips_1.setText("Tu solicitud de préstamo \nestá verificando");
            ll_amount_1.setVisibility(View.GONE);
            tv_amount_1.setText("");
            rl_apply_1.setVisibility(View.GONE);
            tv_apply_1.setText("");
            tv_total.setVisibility(View.GONE);
            tv_total.setText("");
            ll_loan_news.setVisibility(View.VISIBLE);
        } else if (quotaStatus == 3) {//拒绝
            AppLogger.log("repayStatus--- 拒绝------");
            // An extra page-visit event marks a rejected user's view of this screen.
            FirebaseUtils.submitPageVisit(requireActivity(), "reject_loanfragment");
            Drawable drawableTop = requireActivity().getDrawable(R.mipmap.ic_home_loan_refuse);
            tvDiscount.setVisibility(View.GONE);
            tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
            tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_tips_1.setVisibility(View.VISIBLE);
            tv_tips_1.setText("Lo siento, por el momento no \npuedes obtener el cupo de crédito");
            ll_amount_1.setVisibility(View.GONE);
            tv_amount_1.setText("");
            rl_apply_1.setVisibility(View.GONE);
            tv_apply_1.setText("");
            tv_total.setVisibility(View.GONE);
            tv_total.setText("");
            ll_loan_news.setVisibility(View.GONE);
        } else if (repayStatus == 0) {
            if (9 == quotaStatus) {
                AppLogger.log("repayStatus--- 冻结------");
                tvDiscount.setVisibility(View.GONE);
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("La cuenta ha sido \ncongelada");
                ll_amount_1.setVisibility(View.GONE);
                tv_amount_1.setText("");
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Conocer razones de cogelar");
                tv_total.setVisibility(View.GONE);
                tv_total.setText("");
                ll_loan_news.setVisibility(View.GONE);
            } else {
                AppLogger.log("repayStatus--- 可借款------");
                updateDiscountTag(entity.getValentineDayFlag(), entity.getActivityInfo());
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Solicitar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.GONE);
            }
        } else if (9 == quotaStatus) {//冻结
            AppLogger.log("repayStatus--- 冻结------");
            tvDiscount.setVisibility(View.GONE);
            tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_tips_1.setVisibility(View.VISIBLE);
            tv_tips_1.setText("La cuenta ha sido \ncongelada");
            ll_amount_1.setVisibility(View.GONE);
            tv_amount_1.setText("");
            rl_apply_1.setVisibility(View.VISIBLE);
            tv_apply_1.setText("Conocer razones de cogelar");
            tv_total.setVisibility(View.GONE);
            tv_total.setText("");
            ll_loan_news.setVisibility(View.GONE);
        } else if (3 == repayStatus) {//逾期待还款
            AppLogger.log("repayStatus--- 逾期待还款------");
            tvDiscount.setVisibility(View.GONE);
            tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_tips_1.setVisibility(View.VISIBLE);
            tv_tips_1.setText("La cuenta ha sido \ncongelada");
            ll_amount_1.setVisibility(View.GONE);
            tv_amount_1.setText("");
            rl_apply_1.setVisibility(View.VISIBLE);
            tv_apply_1.setText("Conocer razones de cogelar");
            tv_total.setVisibility(View.GONE);
            tv_total.setText("");
            ll_loan_news.setVisibility(View.GONE);
        } else if (1 == quotaStatus) {
            // Example: with minLoanAmount "100000", an availableAmount of 150000 shows
            // "Solicitar", while 80000 shows "Pagar" with ll_loan_news visible.
            if (availableAmount >= Integer.parseInt(minLoanAmount)) {//可借款
                AppLogger.log("repayStatus--- 可借款------");
                updateDiscountTag(entity.getValentineDayFlag(), entity.getActivityInfo());
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Solicitar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.GONE);
            } else {//超过可借款额度
                AppLogger.log("repayStatus--- 超过可借款额度------");
                tvDiscount.setVisibility(View.GONE);
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Pagar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.VISIBLE);
            }
        } else if (1 == repayStatus) {//放款中
            AppLogger.log("repayStatus--- 放款中------");
            // This comparison only chooses which log line is written. The layout is decided by the
            // same comparison just below.
            if (availableAmount >= Integer.parseInt(minLoanAmount)) {
                AppLogger.log("repayStatus--- 临额借款------");
            } else {
                AppLogger.log("repayStatus--- 默认额度借款------");
            }
            if (availableAmount >= Integer.parseInt(minLoanAmount)) {//可借款
                AppLogger.log("repayStatus--- 可借款------");
                updateDiscountTag(entity.getValentineDayFlag(), entity.getActivityInfo());
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Solicitar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.GONE);
            } else {//超过可借款额度
                AppLogger.log("repayStatus--- 超过可借款额度 需要还款------");
                tvDiscount.setVisibility(View.GONE);
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Pagar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.VISIBLE);
            }
        } else if (2 == repayStatus) {//待还款
            AppLogger.log("repayStatus--- 待还款------");
            // Same split as in the quotaStatus 1 branch: at or above the minimum the user can
            // borrow again, below it the layout asks for payment.
            if (availableAmount >= Integer.parseInt(minLoanAmount)) {
                AppLogger.log("repayStatus--- 可继续借款------");
                updateDiscountTag(entity.getValentineDayFlag(), entity.getActivityInfo());
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Solicitar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.GONE);
            } else {//超过可借款额度
                AppLogger.log("repayStatus--- 超过可借款额度 需要还款------");
                tvDiscount.setVisibility(View.GONE);
                tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_tips_1.setVisibility(View.VISIBLE);
                tv_tips_1.setText("Cupo disponible");
                ll_amount_1.setVisibility(View.VISIBLE);
                tv_amount_1.setText(StringUtils.formatAmount(availableAmount));
                rl_apply_1.setVisibility(View.VISIBLE);
                tv_apply_1.setText("Pagar");
                tv_total.setVisibility(View.VISIBLE);
                tv_total.setText("Cupo total：$" + StringUtils.formatAmount(entity.getLoanAmount()));
                ll_loan_news.setVisibility(View.VISIBLE);
            }
        }


        //账户状态为 lock 时展示结果页
        if (isAutoCheck) {
            // A locked account opens the result screen and returns, which also skips the ad reload
            // and the spinner finish at the end of this method.
            if ("lock".equals(entity.getAccountStatus())) {
                openResultActivity("lock");
                return;
            } else {
                if (quotaStatus == 0) {//未提审
                    AppLogger.log("repayStatus--- 未提审------");
                    // Reports status "2" and then runs the active info check, whose onApplyInfo
                    // call with isApply true opens the first missing step.
                    presenter.submitStatus("2");
                    presenter.checkApplyInfo(true);
                } else if (quotaStatus == 2 || quotaStatus == 4 || quotaStatus == 5 || quotaStatus == 6) {//审核中
                    AppLogger.log("repayStatus--- 审核中------");
                } else if (quotaStatus == 3) {//拒绝
                    AppLogger.log("repayStatus--- 拒绝------");
                    // The rejected, frozen and overdue states all hand off to the external app
                    // through openScoreApp.
                    openScoreApp();
                } else if (repayStatus == 0) {
                    if (9 == quotaStatus) {
                        AppLogger.log("repayStatus--- 冻结------");
                        openScoreApp();
                    } else {
                        AppLogger.log("repayStatus--- 可借款------");
                        // Compares against the minimum parsed again from the entity. Below it, the
                        // integer 10007 is posted, the same as the repayment tap.
                        if (availableAmount >= Integer.parseInt(entity.getMinLoanAmount())) {//可借款
                            ActivityManager.getAppManager().startLoan(requireActivity(), applyLoanInfo);
                        } else {
                            EventBus.getDefault().post(10007);
                        }
                    }
                } else if (9 == quotaStatus) {//冻结
                    AppLogger.log("repayStatus--- 冻结------");
                    openScoreApp();
                } else if (3 == repayStatus) {//逾期待还款
                    AppLogger.log("repayStatus--- 逾期待还款------");
                    openScoreApp();
                } else if (1 == quotaStatus && availableAmount >= Integer.parseInt(minLoanAmount)) {//可借款
                    AppLogger.log("repayStatus--- 可借款------");
                    if (availableAmount >= Integer.parseInt(entity.getMinLoanAmount())) {
                        ActivityManager.getAppManager().startLoan(requireActivity(), applyLoanInfo);
                    } else {
                        EventBus.getDefault().post(10007);
                    }
                } else {
                    // With any other repayStatus this fallback does nothing.
                    if (1 == repayStatus) {//放款中
                        AppLogger.log("repayStatus--- 放款中------");
                        if (availableAmount >= Integer.parseInt(entity.getMinLoanAmount())) {
                            ActivityManager.getAppManager().startLoan(requireActivity(), applyLoanInfo);
                        } else {
                            EventBus.getDefault().post(10007);
                        }
                    } else if (2 == repayStatus) {//待还款
                        AppLogger.log("repayStatus--- 待还款------");
                        if (availableAmount >= Integer.parseInt(entity.getMinLoanAmount())) {
                            ActivityManager.getAppManager().startLoan(requireActivity(), applyLoanInfo);
                        } else {
                            EventBus.getDefault().post(10007);
                        }
                    }
                }
            }
        }

        // Ads reload with the quotaStatus just stored, so the ad tags match the current state.
        presenter.loadHomeAds(quotaStatus);
        if (mRefreshLayout != null && isHideRefresh) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void checkVersion(PopupEntity popup) {
        if (popup.getVersionData() != null) {
            // -1 means the installed version is older than the server version. Any other result
            // skips straight to the agreement check, as does a popup without version data.
            int i = AppUtils.compareVersion(AppUtils.getVersionName(requireActivity()), popup.getVersionData().getVersion());
            if (-1 == i) {
                versionDialog = new VersionDialog(requireActivity(), new VersionDialog.OnListener() {
                    @Override
                    public void onStartMarket() {
                        // Opens the store page for this app's own package.
                        AppUtils.openMarket(requireActivity(), requireActivity().getPackageName());
                    }

                    @Override
                    public void onVersionUpdateClose() {
                        checkAgreements(popup);
                    }
                }, popup.getVersionData().getVersion(), popup.getVersionData().getUpdateDesc(), popup.getVersionData().getForceUpdate());
                // The update text and the force-update flag from the response are passed to the
                // dialog.
                DialogUtils.setDialogCenter(requireActivity(), versionDialog);
            } else {
                checkAgreements(popup);
            }
        } else {
            checkAgreements(popup);
        }
    }

    /**
     * 最近待还订单
     */
    @Override
    public void updateRepayment(RecentlyDueOrderEntity orderEntity) {
        // Status "0" hides the card. "1" shows the next due date and the days left. Any other
        // status is shown as overdue, with its days in arrears.
        if (!"0".equals(orderEntity.getOrderStatus())) {
            ll_repayment.setVisibility(View.VISIBLE);
            // The remaining total is formatted by StringUtils.formatAmount, like the other amounts
            // on this screen.
            tv_restTotalRepayAmount.setText(StringUtils.formatAmount(orderEntity.getRestTotalRepayAmount()));
            if ("1".equals(orderEntity.getOrderStatus())) {
                tv_repayment_time.setText("Próxima fecha de pago \n" + orderEntity.getDueDate());
                tv_days.setText("Quedan " + orderEntity.getDueDay() + " días");
            } else {
                tv_repayment_time.setText("Fecha de pago \n" + orderEntity.getDueDate());
                tv_days.setText(orderEntity.getOverDueDay() + " días en mora");
            }
        } else {
            ll_repayment.setVisibility(View.GONE);
        }
    }

    /**
     * 完善信息检查结果
     */
    @Override
    public void onApplyInfo(ApplyEntity apply, boolean isApply) {
        // With isApply true, the first missing step opens, in this order: email binding, address
        // or profession, face, contacts, ID card. When every step is complete nothing happens.
        if (isApply) {
            if (StringUtils.isEmpty(CommonUtils.getEmail())) {
                FirebaseUtils.submitClick(requireActivity(), "loanfr_bindemail");
                // Without an email the basic-info flow starts with the Google-binding and
                // verification-code flags, plus the literal "-".
                ActivityManager.getAppManager().startBasicInfo(requireActivity(), apply.getGoogleBind(), apply.getIsVerificationCode(), "-");
            } else {
                if (apply.getIsAddressAuth() == 0 || apply.getIsProfessionAuth() == 0) {
                    FirebaseUtils.submitClick(requireActivity(), "loanfr_apply_b_basicinfo");
                    navigateTo(BasicInfoActivity.class);
                    return;
                }
                if (apply.getIsPersonalAuth() == 0) {
                    FirebaseUtils.submitClick(requireActivity(), "loanfr_apply_b_face");
                    navigateTo(FaceMainActivity.class);
                    return;
                }
                if (apply.getIsLinkMainAuth() == 0) {
                    FirebaseUtils.submitClick(requireActivity(), "loanfr_apply_b_contacts");
                    navigateTo(ContactsActivity.class);
                    return;
                }
                if (apply.getIdCardFrontAuth() == 0 || apply.getIdCardBackAuth() == 0) {
                    FirebaseUtils.submitClick(requireActivity(), "loanfr_apply_b_idcard");
                    navigateTo(UploadIDCardPicActivity.class);
                }
            }
        } else if (apply.getIdCardFrontAuth() == 0 || apply.getIdCardBackAuth() == 0 || apply.getIsPersonalAuth() == 0
                || apply.getIsLinkMainAuth() == 0) {
            FirebaseUtils.submitClick(requireActivity(), "compledialog_show");
            if (completeInfoDialog == null) {
                // The listener keeps the apply object from the call that built the dialog, and
                // later calls reuse the same dialog.
                completeInfoDialog = new CompleInfoNoticeDialog(requireActivity(), new CompleInfoNoticeDialog.OnListener() {
                    @Override
                    public void onCancel() {
                        FirebaseUtils.submitClick(requireActivity(), "compledialog_cancel");
                    }

                    @Override
                    public void onComple() {
                        FirebaseUtils.submitClick(requireActivity(), "compledialog_comple");
                        if (StringUtils.isEmpty(CommonUtils.getEmail())) {
                            FirebaseUtils.submitClick(requireActivity(), "loanfr_bindemail");
                            ActivityManager.getAppManager().startBasicInfo(requireActivity(), apply.getGoogleBind(), apply.getIsVerificationCode(), "-");
                        } else {
                            if (apply.getIsAddressAuth() == 0 || apply.getIsProfessionAuth() == 0) {
                                navigateTo(BasicInfoActivity.class);
                                return;
                            }
                            if (apply.getIsPersonalAuth() == 0) {
                                navigateTo(FaceMainActivity.class);
                                return;
                            }
                            if (apply.getIsLinkMainAuth() == 0) {
                                navigateTo(ContactsActivity.class);
                                return;
                            }
                            if (apply.getIdCardFrontAuth() == 0 || apply.getIdCardBackAuth() == 0) {
                                navigateTo(UploadIDCardPicActivity.class);
                            }
                        }
                    }
                });
                completeInfoDialog.setCancelable(false);
            } else {
                // An existing dialog is dismissed and then shown again below, so it comes back to
                // the front.
                completeInfoDialog.dismiss();
            }
            DialogUtils.setDialogCenter(requireActivity(), completeInfoDialog);
            // From here on showLoanState skips the passive info check.
            completeInfoShown = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer code) {
        // The separate ifs cannot overlap because the codes are distinct; any other code,
        // including 10007 and 10009, is ignored. 10000 resets the card to the not-submitted layout
        // and hides the card number, the repayment card and the discount tag.
        if (10000 == code.intValue()) {
            presenter.loadHomeInfo();
            tv_cardno_1.setVisibility(View.INVISIBLE);
            tv_tips_1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tv_tips_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv_tips_1.setVisibility(View.VISIBLE);
            tv_tips_1.setText("Te prestamos hasta");
            ll_amount_1.setVisibility(View.VISIBLE);
            tv_amount_1.setText(StringUtils.formatAmount(quota));
            rl_apply_1.setVisibility(View.VISIBLE);
            tv_apply_1.setText("Aplicar");
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(getResources().getString(R.string.as_fast_as_5min));
            ll_repayment.setVisibility(View.GONE);
            ll_loan_news.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.GONE);
        }

        // Code 0 reloads everything and reports status "1". The ads load with the quotaStatus
        // stored so far, and showLoanState loads them again once the new state arrives.
        if (code.intValue() == 0) {
            presenter.loadPopup();
            presenter.checkLoanState(false, false);
            presenter.loadHomeInfo();
            presenter.loadHomeAds(quotaStatus);
            presenter.submitStatus("1");
        }

        // 10001 reloads the loan state and the home info.
        if (10001 == code.intValue()) {
            presenter.checkLoanState(false, false);
            presenter.loadHomeInfo();
        }

        if (10006 == code.intValue()) {
            presenter.checkLoanState(false, false);
        }

        // 10008 asks for the state with the first flag set to true, the same request as the apply
        // tap.
        if (10008 == code.intValue()) {
            presenter.checkLoanState(true, false);
        }

        if (10005 == code.intValue()) {
            presenter.checkLoanState(false, false);
        }

        if (10017 == code.intValue()) {
            presenter.checkLoanState(false, false);
        }
    }

    @Override
    public void dismissLoading() {
        // Closing the loading state is delegated to whichever subscribers handle the integer
        // 10009.
        EventBus.getDefault().post(10009);
    }

    @Override
    protected LoanPresenter createPresenter() {
        // The presenter is created by the base fragment through this method.
        return new LoanPresenter();
    }
}
