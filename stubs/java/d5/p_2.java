/*
 * media3 stand-in (androidx.media3 is not served): a source of one value (c gives it), which
 * a_2 kind 9 hands to its w5.f_2 consumer. The same name is androidx.core's ContentInfoCompat where
 * app.events2.PlayerAdapter builds one from committed content: the clip and description parts,
 * the flags and the source part (link URI and extras); c gives the clip part.
 */
package d5;

public final class p_2 {
    private final Object value;

    public p_2(Object value) {
        this.value = value;
    }

    public p_2(Object clip, Object description, int flags, Object source) {
        this.value = clip;
        this.description = description;
        this.flags = flags;
        this.source = source;
    }

    public Object description;
    public int flags;
    public Object source;

    public Object c() {
        return value;
    }
}
