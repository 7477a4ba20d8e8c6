/*
 * ServiceConnection that forwards a connected binder to its owner through a ClassGetterInvoker on
 * the owner's executor. Disconnects are ignored.
 */
package cn.zenbedex.android.binding.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;

final class ServiceLink implements ServiceConnection {
	final AbstractIdService owner;

	ServiceLink(AbstractIdService service) {
		owner = service;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// Falls back to a pool sized to the processor count when start was given no executor.
		if (owner.executor == null) {
			owner.executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
		}
		owner.executor.submit(new ClassGetterInvoker(this, name, service));
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
	}
}
