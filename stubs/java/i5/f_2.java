/*
 * media3 stand-in (androidx.media3 is not served): the object whose monitor the player's audio
 * release waits on.
 */
package i5;

public final class f_2 {
}
