/*
 * media3 stand-in (androidx.media3 is not served): the wrapper that app.media.MultiplexAdapter's
 * other kinds give back for a d5.s_2; it keeps the value.
 */
package j5;

public final class f_2 {
    public final d5.s_2 a;

    public f_2(d5.s_2 value) {
        this.a = value;
    }
}
