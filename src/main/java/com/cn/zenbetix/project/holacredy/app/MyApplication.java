package com.cn.zenbetix.project.holacredy.app;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.http.ApiService;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.http.HttpManager;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import app.crash.CrashHandler;
import cn.zenbedex.mobrisk.RiskSdk.AppContextHolder;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.bridge.CountryConfigurator;
import cn.zenbedex.mobrisk.bridge.RiskBridge;
import cn.zenbedex.android.collect.DeviceCollector;
import cn.zenbedex.android.shell.TDOption;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import util.PreferenceUtils;

/**
 * The app's Application: the shared Context, the registration timer, the AppsFlyer conversion
 * state and the once-a-day active ping.
 */
public class MyApplication extends Application {
    private static final String AF_DEV_KEY = "AF_DEV_KEY_PLACEHOLDER";
    private static MyApplication instance;
    private long launchTime;
    private boolean conversionReady;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.setContext(this);
        TDRiskOption riskOption = new TDRiskOption();
        RiskBridge.init(riskOption);
        CountryConfigurator.applyCountry(riskOption.getCountry());
        CrashHandler.enable();
        DeviceCollector.getInstance().init(this, new TDOption(), blackBox -> EventBus.getDefault().postSticky(DeviceCollector.getInstance()));
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public boolean isConversionReady() {
        return conversionReady;
    }

    /**
     * Starts AppsFlyer; the install's af_status is kept under "afStatus" for the registration.
     */
    public void initAppsFlyer() {
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                conversionReady = true;
                PreferenceUtils.getInstance("loan").put("afStatus", String.valueOf(data.get("af_status")));
            }

            @Override
            public void onConversionDataFail(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
            }

            @Override
            public void onAttributionFailure(String error) {
            }
        }, this);
        AppsFlyerLib.getInstance().start(this);
    }

    /**
     * Reports the day's first start (v1/eventRecord); later starts on the same day send nothing.
     */
    public void sendDailyActive() {
        final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (today.equals(PreferenceUtils.getInstance("loan").getString("dailyActive"))) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("event", "dayActivo");
        HttpManager.getInstance().getApiService(ApiService.class).dayActivo(MapUtils.getMap(params))
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        PreferenceUtils.getInstance("loan").put("dailyActive", today);
                    }

                    @Override
                    protected void onError(String code, String errorMsg) {
                    }
                });
    }
}
