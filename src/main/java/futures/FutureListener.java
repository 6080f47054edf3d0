package futures;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A merged listener class of which kind 0 is known: Guava's Futures.addCallback listener, which
 * hands the done future's value to the callback's onSuccess, or its failure's cause to onFailure.
 */
public final class FutureListener implements Runnable {
    public final Future<?> future;
    public final int kind;
    public final FutureCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public FutureListener(Future<?> future, int kind, Object callback) {
        this.future = future;
        this.kind = kind;
        this.callback = (FutureCallback<Object>) callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = app.nostr.FutureUtil.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (Throwable e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
