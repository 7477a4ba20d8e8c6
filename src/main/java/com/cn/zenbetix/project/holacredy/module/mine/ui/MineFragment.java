/*
 * Drives the profile tab: avatar, name, coupon and point counts, and links to account screens. A
 * CouponPresenter reports back through the CouponView callbacks. initView logs a page visit, calls
 * checkShowScan and wires pull-to-refresh, which asks the presenter for fresh user info.
 * showUserInfo and showUserInfoError stop the refresh spinner when the call was a refresh.
 * onEventLoan receives Integer codes from EventBus on the main thread and reloads or resets the
 * profile. All click targets except help and version treat a user with both the stored email and
 * mobile empty as signed out, and send them to LoginActivity.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mvp.CouponPresenter;
import app.mvp.CouponView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseMvpFragment;
import com.cn.zenbetix.project.holacredy.module.goods.ui.OrderListActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.ToastEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.MyHeaderView;
import com.cn.zenbetix.project.holacredy.widget.dialog.ExchangeDialog;
import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import org.greenrobot.eventbus.ThreadMode;

import util.AppLogger;
import util.ClickUtils;
import util.NetworkUtils;
import util.PreferenceUtils;
import util.StringUtils;

public class MineFragment extends BaseMvpFragment<CouponPresenter> implements CouponView {
    @BindView(R.id.headview)
    MyHeaderView headerView;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    /**
     * These three values are cached by showUserInfo so that later clicks can pass them as intent
     * extras to UserActivity, UserMobileActivity and PointActivity. Until a profile has loaded
     * they hold null, null and 0.
     */
    private String avatarUrl;
    private String userPhone;
    private int availablePoints;
    /**
     * Both exchange callbacks dereference this field, so a dialog must be assigned before the
     * presenter reports an exchange result. After a success it is dismissed and set to null, so
     * the next exchange needs a new dialog.
     */
    private ExchangeDialog exchangeDialog;
    /**
     * Logs a click event, then forwards the entered code to presenter.exchangeCode, whose outcome
     * comes back through showExchangeSuccess or showExchangeError. The history action opens
     * ExchangeRecordActivity.
     */
    private ExchangeDialog.OnListener exchangeListener=new ExchangeDialog.OnListener() {
        @Override
        public void onExchange(String code) {
            FirebaseUtils.submitClick(requireActivity(), "exchange_exchange");
            presenter.exchangeCode(code);
        }

        @Override
        public void onHistory() {
            FirebaseUtils.submitClick(requireActivity(), "exchange_history");
            navigateTo(ExchangeRecordActivity.class);
        }
    };

    @Override
    protected boolean isEventBusEnabled() {
        // Returning true tells the base fragment that this fragment takes EventBus events, the
        // route by which onEventLoan gets its Integer codes.
        return true;
    }

    @Override
    protected void initView(View view) {
        FirebaseUtils.submitPageVisit(requireActivity(), "minefragment");
        presenter.checkShowScan(true);
        // Runs last because it touches mRefreshLayout directly, which is only set once the views
        // are bound.
        setupRefresh();
    }


    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void showExchangeSuccess(String message) {
        // The message is posted on EventBus as a ToastEntity instead of being shown here. The
        // dialog is then closed and dropped, and the profile is reloaded so the displayed counts
        // are fetched again after the exchange.
        FirebaseUtils.submitClick(requireActivity(), "exchange_btn_success");
        ToastEntity toastEntity = new ToastEntity();
        toastEntity.setMsg(message);
        EventBus.getDefault().post(toastEntity);
        exchangeDialog.dismiss();
        exchangeDialog = null;
        presenter.loadUserInfo();
    }

    @Override
    public void showExchangeError(String message) {
        // Keeps the dialog open and shows the error inside it, so the user can correct the code
        // and try again.
        exchangeDialog.showMsg(message);
        FirebaseUtils.submitClick(requireActivity(), "exchange_btn_fail");
    }

    @Override
    public void showUserInfo(UserEntity userEntity, boolean isRefresh) {
        // Stored for the point row, which passes it to PointActivity as the "point" extra.
        availablePoints =userEntity.getAvailablePoints();
        // Writes the profile's phone and email into the "loan" preference store on every
        // successful load.
        PreferenceUtils.getInstance("loan").put("mobile", userEntity.getUserPhone());
        PreferenceUtils.getInstance("loan").put("email", userEntity.getUserMail());
        avatarUrl=userEntity.getAvatarUrl();
        userPhone=userEntity.getUserPhone();
        // The avatar is loaded only for a non-empty URL. Glide shows the default head while
        // loading and crops the image to a circle. With an empty URL, ivHead keeps whatever it
        // last showed.
        if (!StringUtils.isEmpty(userEntity.getAvatarUrl())) {
            Glide.with(requireActivity()).load(avatarUrl).
                    placeholder(R.mipmap.ic_mine_head_default)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }
        tvUserName.setText(userEntity.getUserName());
        // The mobile row appears only when both email and mobile are stored. For example, a stored
        // mobile with an empty email hides it.
        if (!StringUtils.isEmpty(CommonUtils.getEmail()) &&
                !StringUtils.isEmpty(CommonUtils.getMobile())) {
            rlMobile.setVisibility(View.VISIBLE);
        } else {
            rlMobile.setVisibility(View.GONE);
        }
        tvCouponNum.setText(StringUtils.valueOf(userEntity.getAvailableCoupons()));
        tvPointNum.setText(StringUtils.valueOf(userEntity.getAvailablePoints()));
        // Reverses the logged-out layout set in onEventLoan: the placeholder icons are hidden and
        // the numeric counts are shown.
        ivCoupon.setVisibility(View.GONE);
        ivPoint.setVisibility(View.GONE);
        tvCouponNum.setVisibility(View.VISIBLE);
        tvPointNum.setVisibility(View.VISIBLE);
        // Only a pull-to-refresh call ends the spinner. The null check covers a callback that
        // arrives after unbind has cleared the field.
        if (mRefreshLayout != null && isRefresh) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showUserInfoError(boolean isRefresh) {
        // On failure the previously shown profile stays as it was; only a refresh spinner is
        // stopped.
        if (mRefreshLayout != null && isRefresh) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showCouponGift(CouponGiftEntity giftEntity, boolean isRefresh) {
        // When isRefresh is true, autoRefresh starts the refresh animation, which fires the
        // listener from setupRefresh and so leads to onRefreshData.
        headerView.setData(giftEntity.getCustomerCount(),giftEntity.getLoanCount(),isRefresh);
        if (isRefresh) {
            mRefreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.ll_coupon, R.id.rl_user, R.id.rl_bank, R.id.rl_pwd, R.id.rl_help, R.id.rl_mobile, R.id.rl_goods_order ,R.id.rl_contract,R.id.ll_point,R.id.rl_version})
    public void onClick(View v) {
        // Drops rapid repeated taps, on top of the DebouncingOnClickListener that the binding
        // class attaches.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_mobile:
                FirebaseUtils.submitClick(requireActivity(), "mine_mobile");
                // This case, and the user and point cases, do the sign-in check inline instead of
                // through navigateIfLoggedIn, because each one adds an intent extra.
                if (StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile())) {
                    goToLogin();
                    return;
                }
                // userPhone is null if showUserInfo has not run yet.
                Intent intent2 = new Intent(requireActivity(), UserMobileActivity.class);
                intent2.putExtra("mobile", userPhone);
                startActivity(intent2);
                break;
            case R.id.ll_coupon:
                FirebaseUtils.submitClick(requireActivity(), "mine_coupon");
                navigateIfLoggedIn(CouponActivity.class);
                break;
            case R.id.rl_user:
                FirebaseUtils.submitClick(requireActivity(), "mine_userinfo");
                if (StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile())) {
                    goToLogin();
                    return;
                }
                Intent intent = new Intent(requireActivity(), UserActivity.class);
                // avatarUrl is the empty string after a logout event and null before any profile
                // load.
                intent.putExtra("url", avatarUrl);
                startActivity(intent);
                break;
            case R.id.ll_point:
                FirebaseUtils.submitClick(requireActivity(), "mine_point");
                if (StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile())) {
                    goToLogin();
                    return;
                }
                Intent intent3 = new Intent(requireActivity(), PointActivity.class);
                // Sends the cached total, so PointActivity shows the value from the last profile
                // load.
                intent3.putExtra("point", availablePoints);
                startActivity(intent3);
                break;
            case R.id.rl_pwd:
                FirebaseUtils.submitClick(requireActivity(), "mine_pwd");
                navigateIfLoggedIn(PwdInputOldLoginPwdActivity.class);
                break;
            case R.id.rl_bank:
                FirebaseUtils.submitClick(requireActivity(), "mine_bank");
                navigateIfLoggedIn(UserBankInfoActivity.class);
                break;
            case R.id.rl_contract:
                FirebaseUtils.submitClick(requireActivity(), "mine_contract");
                navigateIfLoggedIn(ContractListActivity.class);
                break;
            case R.id.rl_goods_order:
                FirebaseUtils.submitClick(requireActivity(), "mine_goodsorder");
                navigateIfLoggedIn(com.cn.zenbetix.project.holacredy.module.goods.ui.OrderListActivity.class);
                break;
            case R.id.rl_help:
                FirebaseUtils.submitClick(requireActivity(), "mine_help");
                // Help and version open without any sign-in check.
                navigateTo(HelpActivity.class);
                break;
            case R.id.rl_version:{
                FirebaseUtils.submitClick(requireActivity(), "mine_version");
                navigateTo(MoreActivity.class);
                break;
            }
        }
    }
    /**
     * Counts the user as signed in when either the email or the mobile is non-empty. Only when
     * both are empty does it go to the login screen.
     */
    private void navigateIfLoggedIn(Class<?> targetClass) {
        if (StringUtils.isEmpty(CommonUtils.getEmail()) && StringUtils.isEmpty(CommonUtils.getMobile())) {
            goToLogin();
        } else {
            navigateTo(targetClass);
        }
    }
    private void goToLogin() {
        navigateTo(LoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer loginOk) {
        // For code 10009, the profile is reloaded only if a mobile or an email is stored;
        // otherwise the event is ignored.
        if (10009 == loginOk) {
            if (!StringUtils.isEmpty(CommonUtils.getMobile())
                    || !StringUtils.isEmpty(CommonUtils.getEmail())) {
                presenter.loadUserInfo();
            }
        }
        // For code 0, the name is shown at once from stored values, before reloading. With both
        // stored, the email is shown and the mobile row is visible. Otherwise the row is hidden,
        // and the mobile is shown if set, or else the email. For example, mobile set and email
        // empty shows the mobile.
        if (loginOk == 0) {
            if (!StringUtils.isEmpty(CommonUtils.getEmail())
                    && !StringUtils.isEmpty(CommonUtils.getMobile())) {
                tvUserName.setText(CommonUtils.getEmail());
                rlMobile.setVisibility(View.VISIBLE);
            } else {
                rlMobile.setVisibility(View.GONE);
                if (StringUtils.isEmpty(CommonUtils.getMobile())) {
                    tvUserName.setText(CommonUtils.getEmail());

                } else {
                    tvUserName.setText(CommonUtils.getMobile());
                }
            }
            presenter.loadUserInfo();
        }
        // logout: reset the profile views
        if (10000 == loginOk) {
            AppLogger.log("\u9000\u51fa\u767b\u5f55----");
            tvUserName.setText(getString(R.string.login));
            // Restores the default avatar and clears avatarUrl, so the user screen receives an
            // empty URL.
            Glide.with(context).load(R.mipmap.ic_mine_head_default).into(ivHead);
            avatarUrl="";
            // Zeroes the counts and swaps them for the placeholder icons, the opposite of what
            // showUserInfo sets.
            tvCouponNum.setText("0");
            tvPointNum.setText("0");
            ivCoupon.setVisibility(View.VISIBLE);
            ivPoint.setVisibility(View.VISIBLE);
            tvCouponNum.setVisibility(View.GONE);
            tvPointNum.setVisibility(View.GONE);
            rlMobile.setVisibility(View.GONE);
        }
        // Codes 10002 and 10001 only trigger a profile reload, without any stored-value check.
        if (10002 == loginOk) {
            presenter.loadUserInfo();
        }
        if (10001 == loginOk) {
            presenter.loadUserInfo();
        }
    }

    private void setupRefresh() {
        // Only pull-to-refresh is used; loading more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData(refreshLayout));
    }

    /**
     * When signed out or offline, the spinner is stopped at once and no request is made. Otherwise
     * loadUserInfoForce runs, and the spinner is left for showUserInfo or showUserInfoError to
     * stop when isRefresh is true.
     */
    private void onRefreshData(RefreshLayout refreshLayout) {
        if (StringUtils.isEmpty(CommonUtils.getEmail()) &&
                StringUtils.isEmpty(CommonUtils.getMobile())) {
            mRefreshLayout.finishRefresh();
        } else {
            if (!NetworkUtils.isConnected(requireActivity())) {
                mRefreshLayout.finishRefresh();
            } else {
              presenter.loadUserInfoForce();
            }
        }
    }


}
