package cn.zenbedex.android.shell.inter;

/**
 * One reading of a system value, run where its failure can be caught.
 */
public interface InvokeHandler {
    Object invoke();
}
