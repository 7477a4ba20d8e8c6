package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * 获取一些其他信息
 * 
 * 
 */
final class OtherInfoSupplier implements Task{

	private OtherInfoSupplier(Context context) {
		this.context = context;
	}

	
	/**
	 * Unlike the other suppliers, this factory is public.
	 */
	public static OtherInfoSupplier create(final Context context) {
		return new OtherInfoSupplier(context);
	}

	private final Context context;

	@Override
	public final Object execute() {
		return DeviceInfoCollector.collectSessionInfo(context);
	}


}
