/*
 * Accepts an Executable to be run under a given coroutine context.
 */
package tor.control;

import kotlin.coroutines.CoroutineContext;

public interface Dispatcher2 {
    void dispatch(CoroutineContext coroutineContext, Executable executable);
}
