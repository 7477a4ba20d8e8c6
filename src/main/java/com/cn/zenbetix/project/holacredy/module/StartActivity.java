/*
 * Launch screen that records where the app was opened from and then sends the user on. initViews
 * reads push-message extras and a deep-link pid parameter into fields, reports them through the
 * presenter, and schedules openNextPage one second later. openNextPage uses those same fields plus
 * stored login data to pick the screens to start. When the activity is not the root of its task it
 * returns early, so the daily-active report and the delayed jump happen only for a fresh launch.
 */
package com.cn.zenbetix.project.holacredy.module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.cn.zenbetix.project.holacredy.app.MyApplication;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsDetailsActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.ExChangeActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.CouponActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.PointActivity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.UserBankInfoActivity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.google.android.gms.ads.MobileAds;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.rg.holacredy.pro.R;

import app.login.StatisticsPresenter;
import app.login.StatisticsView;
import util.AppLogger;
import util.PreferenceUtils;
import util.StringUtils;

public class StartActivity extends BaseBarActivity<StatisticsPresenter> implements StatisticsView {
    /**
     * Filled from the deep link in initViews and read by openNextPage. routeId is passed on to
     * MainActivity; mobile and channel go to channel statistics.
     */
    private String routeId, mobile, channel;
    /**
     * Push-message extras. Each stays null when its key is missing from the launch Bundle.
     * messagePlatform, messageJumpType, messageUrl and goodsId decide the jump in openNextPage.
     */
    private String messageId, messagePlatform, messageUrl, messageJumpType, goodsId;

    @Override
    protected boolean isBackHidden() {
        return true;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // A messageId is reported as soon as it is read, before the task-root check, so it is
        // counted even when this launch then returns early.
        if (bundle != null && bundle.containsKey("messageId")) {
            messageId = bundle.getString("messageId");
            FirebaseUtils.submitClick(this, "startpage_messageid");
            presenter.submitMessageId(messageId);
        }
        if (bundle != null && bundle.containsKey("messagePlatform")) {
            messagePlatform = bundle.getString("messagePlatform");
            AppLogger.log("messagePlatform-----" + messagePlatform);
        }
        if (bundle != null && bundle.containsKey("messageJumpType")) {
            messageJumpType = bundle.getString("messageJumpType");
        }
        if (bundle != null && bundle.containsKey("messageUrl")) {
            messageUrl = bundle.getString("messageUrl");
            AppLogger.log("messageUrl-----" + messageUrl);
        }
        if (bundle != null && bundle.containsKey("goodsId")) {
            goodsId = bundle.getString("goodsId");
            AppLogger.log("goodsid-----" + goodsId);
        }
        FirebaseUtils.submitPageVisit(this, "startpage");

        MobileAds.initialize(this);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .transparentBar()
                .init();

        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        final ImageView ivLogo = findViewById(R.id.iv_logo);
        //渠道统计：获取url参数
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            // Worked example: pid "m123holapid45" starts with m, so mobile is taken from between
            // "m" and "holapid". piStr is "m123" (4 chars), and since 13 > 4 + 7, channel is
            // substring(11) = "45". The 7 is the length of "holapid".
            routeId = data.getQueryParameter("pid");
            AppLogger.log("routeId----" + routeId);
            if (routeId != null && routeId.startsWith("m")) {//渠道统计
                mobile = StringUtils.getBetween(routeId, "m", "holapid");
                AppLogger.log("start----mobile--" + mobile);
                String piStr = routeId.indexOf("holapid") >= 0 ? routeId.substring(0, routeId.indexOf("holapid")) : routeId;
                // Without "holapid", piStr is the whole routeId, so the length test fails and
                // channel stays null. A pid that ends right after "holapid" also leaves channel
                // null.
                if (routeId.length() > piStr.length() + 7) {
                    channel = routeId.substring(piStr.length() + 7);//渠道号
                    AppLogger.log("start----channel--" + channel);
                }
                // Sent whenever the pid starts with m, even if mobile or channel is null.
                presenter.submitChannelStatistics(mobile, channel);//点击链接即统计
            }
        }

        // 如果当前不是初始状态，返回，确保程序只有一个新的实例运行。
        if (!isTaskRoot()) {
            // Reached when the activity was started into an existing task. Everything above has
            // already run, but the daily-active report, the logo setup and the delayed jump below
            // are skipped.
            goBack();
            return;
        }

        MyApplication.getInstance().sendDailyActive();

        // The logo shows only when the stored "transunion" value is exactly 1.
        if (1 == PreferenceUtils.getInstance("loan").getInt("transunion")) {
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            ivLogo.setVisibility(View.GONE);
        }
        //延迟进行页面的转跳
        new Handler().postDelayed(this::openNextPage, 1000);
    }

    /**
     * Runs once, 1000 ms after initViews, through the Handler created there. It first classifies
     * the launch as first or repeat for analytics, then picks the destinations, then stores
     * firstOpen and leaves.
     */
    private void openNextPage() {
        FirebaseUtils.submitClick(this, "startpage_jump");
        // A launch counts as first only when mobile, email and the stored firstOpen flag are all
        // empty. firstOpen is written at the end of this method, so this check still sees the old
        // value and later launches report not-first.
        if (StringUtils.isEmpty(CommonUtils.getMobile())
                && StringUtils.isEmpty(CommonUtils.getEmail())
                && StringUtils.isEmpty(PreferenceUtils.getInstance("loan").getString("firstOpen"))) {
            FirebaseUtils.submitClick(this, "startpage_first");
        } else {
            FirebaseUtils.submitClick(this, "startpage_not_first");
        }

        // Push routing needs both a stored mobile and a messagePlatform. MainActivity is started
        // first so the target screen opens on top of it. "H5" takes precedence over any jump type,
        // and a jump type other than 4, 5, 6, 8, 9 or 10 opens MainActivity alone.
        if (!StringUtils.isEmpty(CommonUtils.getMobile()) && !StringUtils.isEmpty(messagePlatform)) {
            openActivity(MainActivity.class);
            if ("H5".equals(messagePlatform)) {
                Intent intentH5 = new Intent(StartActivity.this, H5Activity.class);
                intentH5.putExtra("url", messageUrl);
                startActivity(intentH5);
            } else if ("4".equals(messageJumpType)) {
                FirebaseUtils.submitClick(this, "startpage_point");
                openActivity(PointActivity.class);
            } else if ("5".equals(messageJumpType)) {
                FirebaseUtils.submitClick(this, "startpage_coupon");
                openActivity(CouponActivity.class);
            } else if ("6".equals(messageJumpType)) {
                FirebaseUtils.submitClick(this, "startpage_updatebank");
                openActivity(UserBankInfoActivity.class);
            } else if ("8".equals(messageJumpType)) {
                FirebaseUtils.submitClick(this, "startpage_goodslist");
                // Type 8 starts a second MainActivity carrying routeId "8" rather than a separate
                // screen.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("routeId", "8");
                startActivity(intent);
            } else if ("9".equals(messageJumpType)) {
                FirebaseUtils.submitClick(this, "startpage_goodsdetails");
                GoodsDetailsActivity.start(this, goodsId);
            } else if ("10".equals(messageJumpType)) {
                FirebaseUtils.submitClick(this, "startpage_exchange");
                openActivity(ExChangeActivity.class);
            }
        } else {
            // Without that pair, the deep-link routeId goes to MainActivity; it is null when the
            // link had no pid.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("routeId", routeId);
            startActivity(intent);
        }

        PreferenceUtils.getInstance("loan").put("firstOpen", "1");
        goBack();
    }
}
