package md;

/** Kotlin's Unit: {@code md.z_2.a} is the Unit value, {@code kotlin.Unit.INSTANCE}. */
public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
