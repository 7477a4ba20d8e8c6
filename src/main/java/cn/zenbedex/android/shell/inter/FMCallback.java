package cn.zenbedex.android.shell.inter;

/**
 * Receives the black box once collection is done.
 */
public interface FMCallback {
    void onEvent(String blackBox);
}
