package kotlin.jvm.internal;

/**
 * The code's object box for a captured variable that a lambda reads (what Kotlin's
 * Ref.ObjectRef is); {@code a} is the value.
 */
public final class y_2 implements java.io.Serializable {
    public Object a;

    public y_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
