package cn.zenbedex.android.core.hook;

/**
 * A single action with no arguments and no result.
 */
public interface Executable {
    void execute();
}
