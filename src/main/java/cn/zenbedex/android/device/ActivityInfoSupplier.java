package cn.zenbedex.android.device;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * 通过 ActivityManager 获取设备信息
 * 
 *
 */
final class ActivityInfoSupplier implements Task {
	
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
	public final Object execute() {
		return DeviceInfoCollector.collectServiceInfo(context);
	}

}
