package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture as media3's compiled session code names it: a future listeners can be added to. */
public interface ListenableFutureImpl extends ListenableFuture<Object> {
}
