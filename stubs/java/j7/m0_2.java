/*
 * media3 stand-in (androidx.media3 is not served): a media controller implementation; m tells
 * whether it is released.
 */
package j7;

public class m0_2 {
    public boolean m;
}
