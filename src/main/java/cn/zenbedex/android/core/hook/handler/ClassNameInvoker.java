package cn.zenbedex.android.core.hook.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ClassNameInvoker implements InvokeHandler {

    private Class clazz;

    @Override
    public final Object invoke() {
        // Each call builds a new WifiLocationReader from the stored class; nothing is cached
        // between calls.
        return new cn.zenbedex.android.core.hook.WifiLocationReader(clazz);
    }

    ClassNameInvoker(Class clazz) {
        this.clazz = clazz;
    }
}
