/*
 * Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer (not served), under
 * the name the code uses: sets the value, failure or cancellation of a future once.
 */
package completer;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

public final class CallbackCompleter {

    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.completeExceptionally(new CancellationException());
    }
}
