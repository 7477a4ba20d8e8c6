/*
 * Callback that receives the provider when notifyListener reports it.
 */
package cn.zenbedex.android.binding.service;

public interface ProviderConfig {
	public void onInvoked(ClassNameInvoker invoker);
}
