package kotlin.jvm.internal;

/** The code's boolean box for a captured variable (what Kotlin's Ref.BooleanRef is); {@code a} is the value. */
public final class x_2 implements java.io.Serializable {
    public boolean a;

    public x_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
