package cn.zenbedex.android.device;

import cn.zenbedex.android.device.info.task.ConfigLoader;

/**
 * 获取单例信息
 * 
 *
 */
final class SingletonSupplier implements ConfigLoader {

	/**
	 * Created eagerly when the class loads, so every caller shares this one instance.
	 */
	private static SingletonSupplier INSTANCE = new SingletonSupplier();

	static SingletonSupplier getInstance(){
        return INSTANCE;
    }

	@Override
	public final Object get() {
		return DeviceInfoUtils.getSingletonInfo();
	}



}
