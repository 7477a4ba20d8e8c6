package cn.zenbedex.android.core.hook.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ClassLoaderInvoker implements InvokeHandler {

    private Class clazz;

    @Override
    public final Object invoke() {
        // Each call builds a new PackageReader from the stored class; no instance is reused
        // between calls.
        return new cn.zenbedex.android.core.hook.PackageReader(clazz);
    }

    ClassLoaderInvoker(Class clazz) {
        this.clazz = clazz;
    }
}
