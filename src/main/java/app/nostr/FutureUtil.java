package app.nostr;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import futures.DeferredFuture;
import futures.ListenableFutureImpl;

/** Guava's Futures as media3's compiled session code calls them: getDone, immediateFuture. */
public final class FutureUtil {
    private FutureUtil() {
    }

    /** The value of a future that is done; its failure as an ExecutionException. */
    public static Object getDone(Future<?> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** A future already set to value. */
    public static ListenableFutureImpl immediateFuture(Object value) {
        DeferredFuture future = new DeferredFuture();
        future.set(value);
        return future;
    }
}
