/*
 * IOException subtype carrying only a message, so IOException handlers also catch it.
 */
package app.exception;

import java.io.IOException;

public class NetworkException extends IOException {

    public NetworkException(String s) {
        super(s);
    }
}
