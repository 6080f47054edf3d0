/*
 * media3 stand-in (androidx.media3 is not served): an analytics event of a kind, sent to the
 * analytics listeners (a_2 kind 25 sends kind 13).
 */
package j5;

public final class c_2 {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }
}
