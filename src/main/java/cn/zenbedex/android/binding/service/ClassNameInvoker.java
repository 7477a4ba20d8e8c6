/*
 * Contract for an identifier provider: start begins the lookup, and the getters report support,
 * ids, package, log and tag.
 */
package cn.zenbedex.android.binding.service;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public interface ClassNameInvoker {
	public boolean isSupported();

	public String getOaid();

	public String getVaid();

	public String getAaid();

	public String getPackageName();

	public String getLog();

	public String getTag();

	public void start(ScheduledThreadPoolExecutor executor);
}
