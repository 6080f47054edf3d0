/*
 * A cancellation exception that records no stack trace, which keeps construction cheap.
 */
package app.flow3;

import java.util.concurrent.CancellationException;

public final class FlowCancellationException extends CancellationException {

    public FlowCancellationException(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        // Throwable constructors call fillInStackTrace, so each instance ends up with an empty
        // trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
