/*
 * media3 stand-in (androidx.media3 is not served): media3's util Consumer, an action taken on each
 * value (a listener, a parsed subtitle sample) handed to it.
 */
package d5;

public interface d_2<T> {
    void accept(T t);
}
