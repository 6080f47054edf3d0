/*
 * Saved coroutine state for AppController.runAfterDelay.
 */
package app.feed;

public final class GAContinuation extends td.c_2 {
    public int labelBits;
    public Object result;
    public AppController owner;
    public final AppController self;

    public GAContinuation(AppController appController, td.c_2 continuation) {
        super(continuation);
        this.self = appController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits is set before runAfterDelay is called again with only the
        // owner and this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return AppController.runAfterDelay(this.self, this);
    }
}
