package cn.zenbedex.android.device;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 获取电话卡个数。
 *
 */
final class PhoneCountHandler implements InvokeHandler{

    private TelephonyManager telephonyManager;

	PhoneCountHandler(TelephonyManager telephonyManager){
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object invoke(){
        return telephonyManager.getPhoneCount();
    }

}
