/*
 * Unchecked exception whose getMessage returns a string built by Strings.q from "context: " and
 * the given text, while the superclass keeps the raw text. getCause returns the stored cause, and
 * Throwable.toString shows the built message.
 */
package tor.control;

import app.media.Strings;

public final class ContextException extends RuntimeException {
    public static final int serialVersionUID = 0;
    public final Throwable cause;
    public final String message;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ContextException(String str, Throwable th) {
        super(str, th);
        this.cause = th;
        this.message = Strings.q("context: ", str);
    }
}
