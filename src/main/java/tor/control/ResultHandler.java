/*
 * Standalone one-method callback that receives any object and is not related to Consumer2.
 */
package tor.control;

public interface ResultHandler {
    void invoke(Object obj);
}
