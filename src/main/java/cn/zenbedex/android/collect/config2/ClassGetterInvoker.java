package cn.zenbedex.android.collect.config2;

import android.content.Context;

import cn.zenbedex.android.Config;
import cn.zenbedex.android.binding.service.impl.BaseCheck;
import cn.zenbedex.android.collect.DeviceCollector;
import cn.zenbedex.android.config2.TokenManager;
import cn.zenbedex.android.device.DeviceInfoCollector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes the black box: the device information collected now and the ids the vendor probes found,
 * signed into a token.
 */
public final class ClassGetterInvoker {

    private ClassGetterInvoker() {
    }

    public static String collect(Context context) {
        try {
            long wait = Config.FeatureFlags.Settings.waitTime > 0 ? Config.FeatureFlags.Settings.waitTime : 3000;
            JSONObject info = new DeviceInfoCollector(context).collect(context.getPackageName(), DeviceCollector.getInstance().getOption(), wait);
            info.putOpt("ids", BaseCheck.getInstance().getCollector().toJson());
            return TokenManager.createToken(info.toString());
        } catch (InterruptedException | JSONException e) {
            return TokenManager.createDeviceToken(context);
        }
    }
}
