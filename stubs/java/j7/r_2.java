/*
 * media3 stand-in (androidx.media3 is not served): MediaController; c releases it.
 */
package j7;

public class r_2 {
    public boolean released;

    public void c() {
        released = true;
    }
}
