/*
 * Checked exception built only from a cause throwable, which is passed to Exception.
 */
package app.exception;

/**
 * 包裹异常
 */
public class WrappedException extends Exception{

    public WrappedException(Throwable th) {
        super(th);
    }
}
