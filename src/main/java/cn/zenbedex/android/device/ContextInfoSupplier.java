package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.info.task.ConfigLoader;

/**
 * 获取上下文相关信息类
 * 
 *
 */
final class ContextInfoSupplier implements ConfigLoader {
	
	private ContextInfoSupplier(final Context context){
		this.context = context;
	}
	
	private final Context context;
	
	/**
	 * The factory keeps the constructor private; the context is stored as given.
	 */
	static ContextInfoSupplier create(final Context context){
		return new ContextInfoSupplier(context);
	}

	@Override
	public final Object get() {
		return DeviceInfoUtils.getContextInfo(context);
	}
}
