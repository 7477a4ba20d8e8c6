/*
 * Shows a waiting screen for up to 30 seconds after a loan application, checks the application
 * status during the wait and moves to the result, refusal or loan screen depending on the answer.
 * initViews starts a CountDownTimer that asks the presenter for the grant status on some ticks and
 * for the loan status when it ends. showLoanStatus then routes on the status code, and the
 * timedOut flag decides whether a pending status may leave the screen. It also loads ad banners
 * whose tag contains "3" into a grid, and tapping one opens it in H5Activity and closes this
 * screen. Status results and errors are logged to AppsFlyer, Facebook and Firebase analytics.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.ApplyADAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import android.os.CountDownTimer;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.project.tx_frame.widget.MyGridView;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.loan.contract.ApplyExaminePresenter;
import app.loan.contract.ApplyExamineView;

public class ApplyExamineActivity extends BaseBarActivity<ApplyExaminePresenter>
        implements ApplyExamineView {

    @BindView(R.id.iv_load)
    ImageView ivLoad;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.gridview)
    MyGridView gridView;

    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    private List<LoadADEntity.BannersBean> adList;
    private ApplyADAdapter adAdapter;

    /**
     * Holds the "flag" extra; only the value "continue" adds the extra apply_examine_continue page
     * visit.
     */
    private String flag;

    private CountDownTimer countDownTimer;

    /**
     * Set only in the timer's onFinish, so it stays false for every status check made during the
     * countdown.
     */
    private boolean timedOut;

    @Override
    public void showAd(LoadADEntity entity) {
        FirebaseUtils.submitClick(this, "wait_getHomeADSuccess");
        // Keeps only banners whose tag contains "3" as a substring, so "3" and "13" both match.
        // The ad block becomes visible only if at least one banner is kept.
        if (entity.getAdList() != null && entity.getAdList().size() > 0) {
            adList = new ArrayList<>();
            for (int i = 0; i < entity.getAdList().size(); i++) {
                if (entity.getAdList().get(i).getTag() != null && entity.getAdList().get(i).getTag().contains("3")) {
                    adList.add(entity.getAdList().get(i));
                }
            }
            if (adList.size() > 0) {
                FirebaseUtils.submitClick(this, "applypage_ad_show");
                adAdapter = new ApplyADAdapter(this);
                gridView.setAdapter(adAdapter);
                adAdapter.setList(adList);
                llAd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoanStatus(ApplyLoanEntity entity) {
        int status = entity.getQuotaStatus();
        // Any status other than 2 posts the integer event 10001 on the default EventBus before the
        // branches below run.
        if (2 != status) {
            EventBus.getDefault().post(10001);
        }
        // Status 2 leaves the screen only after the timeout; before that it does nothing and the
        // countdown keeps waiting.
        if (2 == status && timedOut) {
            FirebaseUtils.submitClick(this, "apply_examine_result_examine");
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("type", "examine");
            startActivity(intent);
            goBack();
        } else if (3 == status) {
            Map<String, Object> eventValue = new HashMap<>();
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_apply_refuse",eventValue);
            AppEventsLogger logger = AppEventsLogger.newLogger(ApplyExamineActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("fb_success", "EVENT_PARAM_VALUE_YES");
            logger.logEvent("fb_mobile_spent_credits",bundle);
            FirebaseUtils.submitClick(this, "apply_examine_result_refuse");
            openActivity(ApplyRefuseActivity.class);
            goBack();
        } else if (1 == status) {
            if (!StringUtils.isEmpty(entity.getLoan_est_profit())) {
                Bundle mBundle = new Bundle();
                mBundle.putString("profit", entity.getLoan_est_profit());
                FirebaseAnalytics.getInstance(ApplyExamineActivity.this).logEvent("grant_profit",
                        mBundle);
                AppEventsLogger logger = AppEventsLogger.newLogger(ApplyExamineActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("profit", entity.getLoan_est_profit());
                logger.logEvent("grant_profit", bundle);
                Map<String, Object> eventValue = new HashMap<>();
                eventValue.put("af_price", entity.getLoan_est_profit());
                AppsFlyerLib.getInstance().logEvent(getApplicationContext(),
                        "grant_profit", eventValue);
            }
            // The loan screen opens only when repayStatus is 0; any other value closes this screen
            // without opening another.
            if (0 == entity.getRepayStatus()) {
                Map<String, Object> eventValue = new HashMap<>();
                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_apply_grant",eventValue);
                Map<String, Object> paymentInfoValues = new HashMap<>();
                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_add_payment_info",paymentInfoValues);
                AppEventsLogger.newLogger(ApplyExamineActivity.this)
                        .logEvent("fb_mobile_achievement_unlocked", new Bundle());
                FirebaseUtils.submitClick(this, "apply_examine_result_past");
                ActivityManager.getAppManager().startLoan(this, entity);
            }
            goBack();
        }
    }

    @Override
    public void showError(String msg) {
        // Any error ends the wait and opens the same "examine" result page as a timed-out status
        // 2.
        FirebaseUtils.submitClick(this, "apply_examine_result_error");
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("type", "examine");
        startActivity(intent);
        goBack();
    }

    @Override
    protected ApplyExaminePresenter createPresenter() {
        return new ApplyExaminePresenter();
    }

    /**
     * Sends a jump report for the tapped banner's id, opens its link in H5Activity with
     * showLoanDialog set, and stops the countdown before closing so it cannot fire another status
     * request.
     */
    private void onAdItemClick(AdapterView parent, View view, int position, long id) {
        LoadADEntity.BannersBean bean = (LoadADEntity.BannersBean) parent.getAdapter().getItem(position);
        FirebaseUtils.submitClick(this, "examine_ad_jump_" + bean.getAdSource());
        FirebaseUtils.submitClick(this, "wait_bannerad_jump");
        presenter.jumpAd(bean.getAdId());
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", bean.getJumpLink());
        intent.putExtra("showLoanDialog","true");
        startActivity(intent);
        countDownTimer.cancel();
        goBack();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);
        // Posts the integer event 10017 on the default EventBus when this screen is set up.
        EventBus.getDefault().post(10017);
        Map<String, Object> eventValue = new HashMap<>();
        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_apply_examine",eventValue);
        flag = getIntent().getStringExtra("flag");
        if ("continue".equals(flag)) {
            FirebaseUtils.submitPageVisit(this, "apply_examine_continue");
        }
        FirebaseUtils.submitPageVisit(this, "apply_examine");

        gridView.setOnItemClickListener((parent,  view,  position,  id) -> onAdItemClick(parent,
                view, position, id));

        Glide.with(this).load(R.mipmap.ic_loan_examine).centerCrop().into(ivLoad);

        // Counts down 30 seconds in 1-second ticks; each tick shows the remaining whole seconds
        // and may ask for the grant status.
        countDownTimer = new CountDownTimer(1000 * 30, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds remaining, rounded down: at 21,400 ms this is 21, and 21 % 7 is 0,
                // so that tick polls. Remaining values such as 28, 21, 14 and 7 trigger a request.
                long second = millisUntilFinished / 1000;
                // poll the loan status every 7 seconds while waiting
                if (0 == (second % 7) && !isFinishing()) {
                    presenter.loadGrantStatus();
                }
                tvSecond.setText(second + "s");
            }

            @Override
            public void onFinish() {
                // The finishing check stops requests after the screen has started to close.
                // timedOut is set before the request so that a status of 2 in its answer leads to
                // the result page.
                if (!isFinishing()) {
                    timedOut = true;
                    presenter.loadLoanStatus();
                }
            }
        };
        countDownTimer.start();
        presenter.loadAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_examine;
    }

    @Override
    protected void onDestroy() {
        // The timer can still be running here, so it is cancelled to stop further ticks and status
        // requests on a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
