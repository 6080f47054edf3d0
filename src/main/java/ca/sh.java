package ca;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Kotlin's Closeable file (CloseableKt), as Closeable.use's inlined body calls it. */
public final class sh {
    private sh() {
    }

    /** closeFinally: closes the resource, adding a close failure to the pending one as suppressed. */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
