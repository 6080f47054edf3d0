/*
 * One-method callback that accepts any object, extended by several handler interfaces.
 */
package tor.control;

public interface Consumer2 {
    void invoke(Object obj);
}
