package cn.zenbedex.android.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.Task;

/**
 * 获取当前网络信息
 * 
 *
 */
final class NetworkInfoSupplier implements Task {
	
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;
    private Context context;

	/**
	 * The context and both managers are held for the supplier's lifetime and passed unchanged to
	 * every get call.
	 */
	private NetworkInfoSupplier(final Context context, final ConnectivityManager connectivityManager, final WifiManager wifiManager){
		this.context = context;
		this.connectivityManager = connectivityManager;
		this.wifiManager = wifiManager;
	}
	
	static NetworkInfoSupplier create(final Context context, final ConnectivityManager connectivityManager, final WifiManager wifiManager){
		return new NetworkInfoSupplier(context , connectivityManager, wifiManager);
	}

	@Override
	public final Object execute() {
		return DeviceInfoCollector.collectNetworkInfo(context, connectivityManager);
	}


}
