package app.flow2;

/**
 * A collector that fails on every emit by rethrowing the stored error, whatever value arrives.
 */
public final class ThrowingCollector implements Collector {
    public final Throwable error;

	public ThrowingCollector(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        throw rethrow(this.error);
    }

    // Throws the stored error without declaring it, so checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
