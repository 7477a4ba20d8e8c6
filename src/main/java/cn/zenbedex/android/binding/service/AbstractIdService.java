/*
 * Binds to an Android service described by a subclass's Intent and hands the resulting binder to
 * the subclass on an executor thread through ServiceLink. start stores the executor and binds, and
 * it reports to the listener at once if binding fails. Otherwise the connection callback drives
 * the rest. notifyListener tells the listener and then releases the binding.
 */
package cn.zenbedex.android.binding.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 抽象的服务绑定类。
 * <p>
 * 封装了绑定Service的通用部分，直接继承此类，实现两个抽象方法
 * {@link #createIntent()} 和 {@link #onBinderConnected(IBinder)} 即可。
 */
public abstract class AbstractIdService extends CollectorHost {
	private ServiceConnection connection;
	ScheduledThreadPoolExecutor executor = null;

	public AbstractIdService(Context context, ProviderConfig listener) {
		super(context, listener);
	}

	/**
	 * 创建绑定Service所需的Intent。<br>
	 * 需要设定action和包名等用于匹配Service。
	 * 
	 * @return 用于绑定的Android组件Intent。
	 */
	protected abstract Intent createIntent();

	/**
	 * 当Service连接建立成功时，在执行器线程上调用。<br>
	 * 可以对Binder进行类型转换，获取所需的数据内容；抛出异常时会通知监听者。
	 * 
	 * @param service 连接成功的Service的IBinder实例。
	 */
	protected abstract void onBinderConnected(IBinder service);

	@Override
	public final void start(ScheduledThreadPoolExecutor executor) {
		// Stored before binding so that ServiceLink can submit work to it; if it is null,
		// ServiceLink creates its own pool.
		this.executor = executor;
		try {
			Intent intent = createIntent();
			connection = new ServiceLink(this);
			// 绑定前后的包名不一致时交由native层处理
			String packageBefore = intent.getPackage();
			boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
			// The package is read again after bindService, and any change between the two reads is
			// passed to the native helper with code 51.
			String packageName = intent.getPackage();
			if (packageBefore != null && !packageBefore.equals(packageName)) {
				HelperJNI.E₤₤£₤₤₤₤₤(51, new Object[]{packageName});
			}
			// A failed bind brings no connection callback, so the listener is told here and the
			// connection is released.
			if (!bound) {
				notifyListener();
			}
		} catch (Throwable throwable) {
		}
	}

	final void notifyListener() {
		if (listener != null) {
			listener.onInvoked(this);
		}
		unbind();
	}

	/**
	 * Releases the binding once its ids have been handed on, whether the probe succeeded or not.
	 */
	final void unbind() {
		// Clearing the field before unbinding makes repeated calls do nothing, which matters
		// because ClassGetterInvoker can reach unbind twice.
		ServiceConnection conn = connection;
		connection = null;
		if (conn != null) {
			try {
				context.unbindService(conn);
			} catch (Throwable throwable) {
			}
		}
	}
}
