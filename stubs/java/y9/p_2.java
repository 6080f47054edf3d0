package y9;

/**
 * Stand-in for an optimised-away library class of which only app.ui2.ComposeHelpers is left as a
 * user: it is built from an int and kept as a map value. The library behind it could not be
 * found, so this holds the int it is built with.
 */
public class p_2 {
    public final int a;

    public p_2(int a) {
        this.a = a;
    }
}
