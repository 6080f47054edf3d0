/*
 * media3 stand-in (androidx.media3 is not served): a task that a component's dispatcher runs on
 * its handler.
 */
package a6;

public interface c_2 extends Runnable {
}
