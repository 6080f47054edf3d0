/*
 * media3 stand-in (androidx.media3 is not served): a value that app.media.MultiplexAdapter's
 * other kinds wrap in a j5.f_2. Nothing of it is read.
 */
package d5;

public interface s_2 {
}
