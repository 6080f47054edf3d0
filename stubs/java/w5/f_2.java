/*
 * media3 stand-in (androidx.media3 is not served): a consumer of one value (a takes it), which
 * a_2 kind 9 feeds from a d5.p_2.
 */
package w5;

public interface f_2 {
    void a(Object value);
}
