/*
 * media3 stand-in (androidx.media3 is not served): a source of one value (c gives it), which
 * a_2 kind 9 hands to its w5.f_2 consumer.
 */
package d5;

public final class p_2 {
    private final Object value;

    public p_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
