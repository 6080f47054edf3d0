package tor.control;

import app.context.CoroutineContext;

public interface Dispatcher2 {
    /**
     * Each executable is handed over together with the coroutine context it belongs to.
     */
    void dispatch(CoroutineContext coroutineContext, Executable executable);
}
