/*
 * Reports through a single boolean query whether an object has been destroyed.
 */
package tor.control;

public interface Destroyable {
    boolean isDestroyed();
}
