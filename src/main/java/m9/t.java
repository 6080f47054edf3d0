package m9;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

/** Play services' argument checks (Preconditions) and Objects.equal, as the compiled callers name them. */
public final class t {
    private t() {
    }

    /** checkArgument with a message. */
    public static void a(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    /** checkNotNull. */
    public static <T> T e(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message. */
    public static <T> T f(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** Objects.equal. */
    public static boolean i(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
