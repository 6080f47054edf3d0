package kotlin.jvm.internal;

/**
 * The code's object box for a captured variable (what Kotlin's Ref.ObjectRef is); {@code a} is the
 * value.
 */
public final class u implements java.io.Serializable {
    public Object a;

    public u() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
