/*
 * Runs the screen shown after a loan application. It reads the result from the Intent extras,
 * reports analytics, and may show a group-chat dialog and one of three score or reward dialogs. It
 * asks for calendar access to add a repayment reminder and lists WhatsApp numbers that the
 * presenter supplies through showWhatsApp. Exits from the back key, the left icon and several
 * dialog buttons all pass through finishFlow. showScorePopup with method 1 opens the market and
 * leaves a flag that the next onResume turns into a coupon dialog.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.WhatsAppAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WhatsAppEntity;
import com.cn.zenbetix.project.holacredy.module.mine.ui.CouponActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.CalendarReminderUtils;
import com.cn.zenbetix.project.holacredy.utils.CopyUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.LoanScoreDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.TGGroupChatDialog;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import constant.WhatsAppConstants;
import util.AppUtils;
import util.ClickUtils;
import util.StringUtils;
import permission.PermissionHelper;
import config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.loan.contract.WhatsAppPresenter;
import app.loan.contract.WhatsAppView;

/**
 * 申请结果页面
 */
public class LoanSuccessActivity extends BaseBarActivity<WhatsAppPresenter> implements WhatsAppView {

    @BindView(R.id.iv_examine)
    ImageView ivExamine;

    @BindView(R.id.whatsapp_gridview)
    GridView gvWhatsApp;

    @BindView(R.id.rl_join)
    RelativeLayout mRlJoin;

    @BindView(R.id.ll_whatsapp)
    LinearLayout llWhatsApp;

    private PermissionHelper permissionHelper;

    /**
     * Taken from the "isShowPop" extra. When true, onPermissionResult shows the rl_join banner and
     * records statistic "9".
     */
    private boolean isShowPopup;
    /**
     * Passed as the "url" extra to H5Activity when rl_join is tapped. It is null if the extra is
     * absent.
     */
    private String activityUrl;
    // 期限
    private int term;
    // 是否复贷
    private int paidCnt;
    // 是否开启群聊
    private int groupChatStatus;
    // 是否弹评分弹框
    private int appScorePopupFlag;
    // 弹框种类
    private int popupType;
    // 弹框参数
    private String scorePopupText1;
    /**
     * Shown by the type 1 and type 3 dialogs. Like all getString extras here, these are null when
     * the key is missing.
     */
    private String scorePopupText2;
    private String scorePopupText3;
    /**
     * Deadline text shown by all three popup types.
     */
    private String scoreActivityDeadline;
    /**
     * Read from the key "appScorecCouponValue", spelled exactly as the sender must spell it.
     */
    private String couponValue;
    /**
     * Logged as a profit event only when non-empty, as checked in trackLoanEvents.
     */
    private String profit;
    //难度系数
    private String riskLevel;
    /**
     * Sent as af_price on the first-loan AppsFlyer event. It may be null.
     */
    private String amount;

    private List<WhatsAppEntity> whatsAppList;
    private WhatsAppAdapter whatsAppAdapter;
    private AppEventsLogger facebookEventLogger;

    /**
     * Set by showScorePopup just before the market opens. onResume consumes it once, so the reward
     * dialog appears on the first return only.
     */
    private boolean pendingScorePopup;
    /**
     * Supplies the coupon value and deadline for the reward dialog in onResume. It must be
     * non-null whenever pendingScorePopup is true.
     */
    private WhatsAppEntity selectedWhatsApp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_success;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.loan_success);
        // Asks the app's ActivityManager to finish any open LoanActivity before this screen's own
        // setup.
        ActivityManager.getAppManager().finishActivity(LoanActivity.class);

        // The starting Intent must carry extras. getExtras() returns null otherwise, and the next
        // line would throw a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        // Missing keys fall back to false, 0 or null.
        isShowPopup = bundle.getBoolean("isShowPop");
        activityUrl = bundle.getString("activityUrl");
        term = bundle.getInt("term", 0);
        paidCnt = bundle.getInt("paidCnt", 0);
        groupChatStatus=bundle.getInt("groupChatStatus", 0);
        appScorePopupFlag=bundle.getInt("appScorePopupFlag", 0);
        popupType=bundle.getInt("popupType", 0);
        scorePopupText1=bundle.getString("appScorePopupText1");
        scorePopupText2=bundle.getString("appScorePopupText2");
        scorePopupText3=bundle.getString("appScorePopupText3");
        scoreActivityDeadline=bundle.getString("scoreActivityDeadline");
        couponValue=bundle.getString("appScorecCouponValue");
        profit=bundle.getString("profit");
        riskLevel=bundle.getString("riskLevel");
        amount=bundle.getString("amount");
        // Must stay after the extras are read, because it depends on paidCnt, profit, amount and
        // riskLevel.
        trackLoanEvents();


        // Any positive paidCnt counts as a repeat loan. For example, 2 logs "loan_success_regular"
        // and 0 logs "loan_success_new".
        if(paidCnt>0){
            FirebaseUtils.submitPageVisit(this,"loan_success_regular");
        }else{
            FirebaseUtils.submitPageVisit(this,"loan_success_new");
        }

        // The dialog opens only when the value is exactly 1. setCancelable(false) stops the back
        // key and outside taps from dismissing it.
        if (1==groupChatStatus){
            Dialog dialog = new TGGroupChatDialog(this, () -> copyAndOpenApp());
            dialog.setCancelable(false);
            DialogUtils.setDialogCenter(this, dialog);
        }

        // popupType chooses one of three dialogs, and any other value shows none. The event codes
        // are close 202 / receive 201 for type 1, 208/207 for type 2, and 204/203 for type 3.
        if(1==appScorePopupFlag){
            if(1==popupType){
                FirebaseUtils.submitClick(this,"loan_success_score_dialog");
                // For type 1, receiving reports code 201 and calls updateScorePopup(1). The dialog
                // stays on this screen.
                Dialog dialog = new LoanScoreDialog(this, new LoanScoreDialog.OnListener() {
                    @Override
                    public void onClose() {
                        FirebaseUtils.submitClick(LoanSuccessActivity.this,"loan_success_score_dialog_close");
                        presenter.sendDialogEvent("202");
                    }

                    @Override
                    public void onReceive() {
                        FirebaseUtils.submitClick(LoanSuccessActivity.this,"loan_success_score_dialog_receive");
                        presenter.sendDialogEvent("201");
                        presenter.updateScorePopup(1);
                    }
                },scorePopupText1,scorePopupText2,scorePopupText3,scoreActivityDeadline,"Reclámalo ahora",1);
                dialog.setCancelable(false);
                DialogUtils.setDialogCenter(this, dialog);
            }else  if(2==popupType){
                FirebaseUtils.submitClick(this,"loan_success_again_reward_dialog");
                // For type 2, the texts are fixed and the coupon value comes from the extras.
                // Receiving runs finishFlow and then opens CouponActivity.
                Dialog dialog = new LoanScoreDialog(this, new LoanScoreDialog.OnListener() {
                    @Override
                    public void onClose() {
                        FirebaseUtils.submitClick(LoanSuccessActivity.this,"loan_success_again_reward_dialog_close");
                        presenter.sendDialogEvent("208");
                    }

                    @Override
                    public void onReceive() {
                        FirebaseUtils.submitClick(LoanSuccessActivity.this,"loan_success_again_reward_dialog_receive");
                        presenter.sendDialogEvent("207");
                        finishFlow();
                        openActivity(CouponActivity.class);
                    }
                },"¡Felicitaciones!","Has obtenido el cupón",couponValue,scoreActivityDeadline,"Verificación inmediata",1);
                dialog.setCancelable(false);
                DialogUtils.setDialogCenter(this, dialog);
            }else  if(3==popupType){
                FirebaseUtils.submitClick(this,"loan_success_again_dialog");
                // For type 3, receiving calls updateScorePopup(2), reports 203 and then loads the
                // loan status. A successful answer arrives in showLoanStatus, which leaves this
                // screen.
                Dialog dialog = new LoanScoreDialog(this, new LoanScoreDialog.OnListener() {
                    @Override
                    public void onClose() {
                        FirebaseUtils.submitClick(LoanSuccessActivity.this,"loan_success_again_dialog_close");
                        presenter.sendDialogEvent("204");
                    }

                    @Override
                    public void onReceive() {
                        FirebaseUtils.submitClick(LoanSuccessActivity.this,"loan_success_again_dialog_loan");
                        presenter.updateScorePopup(2);
                        presenter.sendDialogEvent("203");
                        presenter.loadLoanStatus();
                    }
                },scorePopupText1,scorePopupText2,scorePopupText3,scoreActivityDeadline,"Solicitar más",2);
                dialog.setCancelable(false);
                DialogUtils.setDialogCenter(this, dialog);
            }
        }

        ((RequestBuilder) Glide.with(this).load(R.mipmap.ic_loan_examine).centerCrop()).into(ivExamine);
        // The calendar request is answered later, through the returned stream, in
        // onPermissionResult.
        permissionHelper = new PermissionHelper(this);
        requestCalendarPermission();

        // The grid starts empty and is filled only by showWhatsApp.
        whatsAppAdapter = new WhatsAppAdapter(this);
        gvWhatsApp.setAdapter(whatsAppAdapter);

        presenter.loadWhatsApp();

        // Each tap builds an api.whatsapp.com link for the tapped number; for example, mobile
        // "123" gives ...send?phone=123. setPackage limits the intent to the WhatsApp package, so
        // without that app startActivity throws ActivityNotFoundException, which is caught and
        // printed, and the tap does nothing.
        gvWhatsApp.setOnItemClickListener((parent, view, position, id) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            WhatsAppEntity item = (WhatsAppEntity) parent.getAdapter().getItem(position);
            try {
                FirebaseUtils.submitClick(this,"loan_whatsapp"+item.getMobile());
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                String url = "https://api.whatsapp.com/send?phone=" + item.getMobile();
                sendIntent.setData(Uri.parse(url));
                sendIntent.setPackage(WhatsAppConstants.PACKAGE_NAME);
                context.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected WhatsAppPresenter createPresenter() {
        return new WhatsAppPresenter();
    }

    @Override
    public void showWhatsApp(WhatsAppEntity list) {
        // Null, missing or empty mobiles hide the whole WhatsApp section. Otherwise each number
        // becomes its own entity: mobiles [a, b] gives two items with mobile a and mobile b, and
        // this list replaces any earlier one.
        if (list!=null&&list.getMobiles()!=null&&list.getMobiles().size()>0) {
            whatsAppList=new ArrayList<>();
            for (int i = 0; i < list.getMobiles().size(); i++) {
                WhatsAppEntity w = new WhatsAppEntity();
                w.setMobile(list.getMobiles().get(i));
                whatsAppList.add(w);
            }
            whatsAppAdapter.setList(whatsAppList);
            llWhatsApp.setVisibility(View.VISIBLE);
        } else {
            llWhatsApp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoanStatusFailed() {

    }

    @Override
    public void showLoanStatus(ApplyLoanEntity entity) {
        //申请成功
        finishFlow();
        ActivityManager.getAppManager().startLoan(this, entity);
    }

    @Override
    public void showScorePopup(WhatsAppEntity item, int method) {
        if (1==method){
            pendingScorePopup = true;
            selectedWhatsApp = item;
            AppUtils.openMarket(this, getPackageName());
        }
    }

    /**
     * Both views share the fast-click guard. iv_left exits the same way as the back key, and
     * rl_join opens H5Activity with activityUrl and type "1".
     */
    @OnClick({R.id.iv_left, R.id.rl_join})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_left) {
            finishFlow();
        } else if (id == R.id.rl_join) {
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("url", activityUrl);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press on key-down runs finishFlow and returns true, so the default handling is
        // skipped. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishFlow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestCalendarPermission() {
        permissionHelper.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> onPermissionResult(granted));
    }

    /**
     * Posts the integer codes 10006, 10007 and 10001, boxed as Integer, to the default EventBus in
     * that order, then calls goBack. Every exit path on this screen goes through this method.
     */
    private void finishFlow() {
        EventBus.getDefault().post(10006);
        EventBus.getDefault().post(10007);
        EventBus.getDefault().post(10001);
        goBack();
    }

    /**
     * The reminder time is term days plus 10 seconds from now. For example, term 7 gives now +
     * 7*86,400,000 + 10,000 = now + 604,810,000 ms. agreeCalendar is called only when access is
     * granted.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            CalendarReminderUtils.addCalendarEvent(this, "Pagar en MiPrestamo", "Tienes una deuda por pagar en MiPrestamo", System.currentTimeMillis() + term * 24 * 60 * 60 * 1000L + 10 * 1000L, 2);
            presenter.agreeCalendar();
        }
        // This check runs whether or not access was granted, so the join banner appears only after
        // the permission answer arrives.
        if (isShowPopup) {
            mRlJoin.setVisibility(View.VISIBLE);
            presenter.recordStatistics("9");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every resume, including the first. The flag is cleared before the
        // dialog is built, so one showScorePopup call gives at most one reward dialog.
        if (pendingScorePopup) {
            pendingScorePopup = false;
            FirebaseUtils.submitClick(this, "loan_success_score_reward_dialog");
            LoanScoreDialog dialog = new LoanScoreDialog(this, new LoanScoreDialog.OnListener() {
                @Override
                public void onClose() {
                    FirebaseUtils.submitClick(LoanSuccessActivity.this, "loan_success_score_reward_close");
                    presenter.sendDialogEvent("206");
                }

                @Override
                public void onReceive() {
                    FirebaseUtils.submitClick(LoanSuccessActivity.this, "loan_success_score_reward_receive");
                    presenter.sendDialogEvent("205");
                    finishFlow();
                    openActivity(CouponActivity.class);
                }
            }, "¡Felicitaciones!", "Has obtenido el cupón", selectedWhatsApp.getAppScorecCouponValue(), selectedWhatsApp.getScoreActivityDeadline(), "Verificación inmediata", 1);
            dialog.setCancelable(false);
            DialogUtils.setDialogCenter(this, dialog);
        }
    }

    /**
     * Copies a fixed text to the clipboard. It then launches the app for TG_PACKAGE if installed,
     * else the one for TG_PACKAGE_ALT, else opens the market page for TG_PACKAGE.
     */
    private void copyAndOpenApp() {
        showTipMessage("Copiado con éxito");
        CopyUtils.copy(this,"MiPrestamo Beneficios");
        if (AppUtils.isAppInstalled(this, AppConstants.TG_PACKAGE)) {
            startActivity(getPackageManager().getLaunchIntentForPackage(AppConstants.TG_PACKAGE));
        } else if (AppUtils.isAppInstalled(this, AppConstants.TG_PACKAGE_ALT)) {
            startActivity(getPackageManager().getLaunchIntentForPackage(AppConstants.TG_PACKAGE_ALT));
        } else {
            AppUtils.openMarket(LoanSuccessActivity.this, AppConstants.TG_PACKAGE);
        }
    }

    /**
     * The branch follows paidCnt. Profit is sent under one event name to Firebase, the Facebook
     * AppEventsLogger and AppsFlyer, and only when it is non-empty. A first loan also logs the
     * fixed add-to-cart, payment-info and wishlist events every time.
     */
    public void trackLoanEvents() {
        if (paidCnt > 0) {
            //复借
            Bundle bundle1 = new Bundle();
            bundle1.putString(FirebaseAnalytics.Param.METHOD, "EventAddToCart");
            FirebaseAnalytics.getInstance(this).logEvent("loan_regular", bundle1);

            if(!StringUtils.isEmpty(profit)){
                Bundle bundle = new Bundle();
                bundle.putString("profit",profit);
                FirebaseAnalytics.getInstance(this).logEvent("regular_loan_profit",bundle);

                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle params = new Bundle();
                params.putString("profit", profit);
                logger.logEvent("regular_loan_profit", params);

                Map<String, Object> events = new HashMap<>();
                events.put("af_price", profit);
                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "regular_loan_profit", events);
            }
        } else {
            //首贷
            if(!StringUtils.isEmpty(profit)){
                Bundle bundle = new Bundle();
                bundle.putString("profit",profit);
                FirebaseAnalytics.getInstance(this).logEvent("new_loan_profit",bundle);

                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle params = new Bundle();
                params.putString("profit", profit);
                logger.logEvent("new_loan_profit", params);

                Map<String, Object> events = new HashMap<>();
                events.put("af_price", profit);
                AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "new_loan_profit", events);
            }

            // This logger field is set only on the first-loan path.
            facebookEventLogger = AppEventsLogger.newLogger(this);
            // Log payment info.
            Bundle params = new Bundle();
            params.putString("fb_success", "EVENT_PARAM_VALUE_YES");
            facebookEventLogger.logEvent("fb_mobile_add_payment_info", params);

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "EventAddToCart");
            FirebaseAnalytics.getInstance(this).logEvent("add_to_cart", bundle);

            // Log App Event.
            Map<String, Object> events = new HashMap<>();
            events.put("af_price", amount);
            events.put("af_content_id", "new");
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_add_to_wishlist", events);

            HashMap<String, Object> paymentInfoValues = new HashMap<>();
            // The payment-info event is sent with an empty value map.
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_add_payment_info", paymentInfoValues);

        }

        // Level events go out only for a first loan. For example, riskLevel "3" with paidCnt 0
        // logs three userlevel events, "-1" logs none, and any positive paidCnt logs none. A null
        // riskLevel is not "-1", so it passes this check.
        if(paidCnt==0&&!"-1".equals(riskLevel)){
            //等级事件，需要过滤-1
            Map<String, Object> events = new HashMap<>();
            events.put("level", riskLevel);
            AppsFlyerLib.getInstance().logEvent(this, "af_userlevel", events);

            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            Bundle params = new Bundle();
            params.putString("level", riskLevel);
            logger.logEvent("userlevel", params);

            Bundle bundle = new Bundle();
            bundle.putString("level", riskLevel);
            FirebaseAnalytics.getInstance(this).logEvent("userlevel", bundle);
        }
    }

}
