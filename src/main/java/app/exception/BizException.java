/*
 * Checked exception that carries only a message string, passed to Exception.
 */
package app.exception;

public class BizException extends Exception {

    public BizException(String msg) {
        super(msg);
    }
}
