package cn.zenbedex.android.core.hook.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ClassGetterInvoker implements InvokeHandler {


    private Class clazz;

    @Override
    public final Object invoke() {
        // Each call builds a new TelephonyReader from the stored class, so results are never cached
        // or shared.
        return new cn.zenbedex.android.core.hook.TelephonyReader(clazz);
    }

    ClassGetterInvoker(Class clazz) {
        this.clazz = clazz;
    }
}
