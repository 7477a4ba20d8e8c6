package cn.zenbedex.android.module.provider.loader;

import cn.zenbedex.android.core.hook.PackageReader;

/**
 * Loads a class by name for the package reader; null when it can't be loaded.
 */
public final class ProviderLoader {

    private ProviderLoader() {
    }

    public static Object load(String className) {
        try {
            return new PackageReader(Class.forName(className));
        } catch (Throwable e) {
            return null;
        }
    }
}
