package cn.zenbedex.android.device;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class DhcpInfoHandler implements InvokeHandler {

	private WifiManager wifiManager;

	DhcpInfoHandler(final WifiManager wifiManager){
		this.wifiManager = wifiManager;
	}

	@Override
	public final Object invoke(){
		return wifiManager.getDhcpInfo();
	}

}
