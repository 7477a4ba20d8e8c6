package cn.zenbedex.android.collector.exception;

import java.util.Arrays;

public final class LookupFailedException extends RuntimeException {

    /**
     * Either array may be null, which prints as "null"; e.g. {"a","b"} prints as "[a, b]".
     */
    public LookupFailedException(String name, String[] looked, String[] actual) {
        super("Could not find '" + name + "'. "
                + "Looked for: " + Arrays.toString(looked) + ", but only found: " + Arrays.toString(actual) + ".");
    }
}
