package kotlin.jvm.internal;

/** The code's int box for a captured variable (what Kotlin's Ref.IntRef is); {@code a} is the value. */
public final class w_2 implements java.io.Serializable {
    public int a;

    public w_2() {
    }

    public w_2(int a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
