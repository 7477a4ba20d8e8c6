/*
 * Calls the owner's onBinderConnected with the bound binder on the executor. A throw notifies the
 * listener, and the binding is released either way.
 */
package cn.zenbedex.android.binding.service;

import android.content.ComponentName;
import android.os.IBinder;

final class ClassGetterInvoker implements Runnable {
    private ServiceLink link;
    private ComponentName componentName;
    private IBinder binder;

    ClassGetterInvoker(ServiceLink link, ComponentName componentName, IBinder binder) {
        this.link = link;
        this.componentName = componentName;
        this.binder = binder;
    }

    @Override
    public final void run() {
        try {
            this.link.owner.onBinderConnected(this.binder);
        } catch (Throwable throwable) {
            AbstractIdService owner = this.link.owner;
            if (owner.listener != null) {
                owner.notifyListener();
            }
        } finally {
            // After a failure, notifyListener has already unbound, so this call finds the
            // connection cleared and does nothing.
            this.link.owner.unbind();
        }

    }
}
