package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * 按类型获取模式信息
 * 
 *
 */
final class ModeInfoSupplier implements Task {


	private int mode;
	private final Context context;
	
	
	/**
	 * The mode chooses which branch get takes later.
	 */
	private ModeInfoSupplier(final Context context, final int mode){
		this.context = context;
		this.mode = mode;
	}
	
	static ModeInfoSupplier create(final Context context, final int mode){
		return new ModeInfoSupplier(context , mode);
	}



	@Override
	public final Object execute() throws Throwable {
		// 121：依赖上下文的模式信息；308：无需上下文的模式信息；其他类型返回空串
		if (mode == 121) {
			return DeviceInfoCollector.collectSettingsInfo(context);
		} else if (mode == 308) {
			return DeviceInfoCollector.collectSharedInfo();
		} else {
			return "";
		}
	}

}
