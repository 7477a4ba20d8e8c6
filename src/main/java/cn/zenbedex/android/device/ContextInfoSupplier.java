package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * 获取上下文相关信息类
 * 
 *
 */
final class ContextInfoSupplier implements Task {
	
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
	public final Object execute() {
		return DeviceInfoCollector.collectInfo(context);
	}
}
