package cn.zenbedex.android.device;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.device.info.task.ConfigLoader;

/**
 * 通过 ActivityManager 获取设备信息
 * 
 *
 */
final class ActivityInfoSupplier implements ConfigLoader {
	
    private final ActivityManager manager;
    private final Context context;

	/**
	 * Both dependencies are kept as given and passed unchanged on every get call.
	 */
	private ActivityInfoSupplier(final Context context, final ActivityManager manager){
		this.context = context;
		this.manager = manager;
	}
	
	static ActivityInfoSupplier create(final Context context, final ActivityManager manager){
		return new ActivityInfoSupplier(context , manager);
	}

	@Override
	public final Object get() {
		return DeviceInfoUtils.getActivityInfo(context, manager);
	}

}
