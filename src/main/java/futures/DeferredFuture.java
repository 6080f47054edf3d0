package futures;

/**
 * Guava's SettableFuture as media3's compiled session code names it (on the pa.u AbstractFuture
 * stand-in): set, setException and cancel settle it once.
 */
public class DeferredFuture extends pa.u implements ListenableFutureImpl {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
