package cn.zenbedex.android.device;

import cn.zenbedex.android.device.Task;

/**
 * 获取单例信息
 * 
 *
 */
final class SingletonSupplier implements Task {

	/**
	 * Created eagerly when the class loads, so every caller shares this one instance.
	 */
	private static SingletonSupplier INSTANCE = new SingletonSupplier();

	static SingletonSupplier getInstance(){
        return INSTANCE;
    }

	@Override
	public final Object execute() {
		return DeviceInfoCollector.collectSharedInfo();
	}



}
