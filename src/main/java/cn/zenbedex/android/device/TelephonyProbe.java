package cn.zenbedex.android.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.Task;

/**
 * Holds both the Context and a TelephonyManager the caller supplied, so the probe does not look up
 * the system service itself.
 */
final class TelephonyProbe implements Task {

    private final Context context;  //上下文
    //电话管理器
    private final TelephonyManager telephonyManager;

    /**
     * Private constructor to avoid external instantiation.
     *
     * @param context          the context
     * @param telephonyManager the telephony manager
     */
    private TelephonyProbe(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    /**
     * Creates a new instance.
     *
     * @param context          the context
     * @param telephonyManager the telephony manager
     * @return the new instance
     */
    static TelephonyProbe create(Context context, TelephonyManager telephonyManager) {
        return new TelephonyProbe(context, telephonyManager);
    }


    @Override
    public final Object execute() {
        // Both fields are passed through unchanged; any null handling belongs to
        // DeviceInfo.getTelephonyInfo.
        return DeviceInfoCollector.collectTelephonyInfo(context, telephonyManager);
    }

}
