/*
 * Exception handler that claims every FlowCancellationException itself and leaves all other causes
 * to the base handler's check.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import app.context.CoroutineContext;

import se.ExceptionHandlerBase;

public final class FlowExceptionHandler extends ExceptionHandlerBase {

    public FlowExceptionHandler(Continuation continuation, CoroutineContext parentContext) {
        super(continuation, parentContext);
    }

    @Override
    public boolean handlesException(Throwable cause) {
        // Checked first, so the base check never sees this exception type.
        if (cause instanceof FlowCancellationException) {
            return true;
        }
        return superHandlesException(cause);
    }
}
