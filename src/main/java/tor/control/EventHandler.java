/*
 * Subtype of Consumer2 that adds no methods; NoOpEventHandler implements it.
 */
package tor.control;

public interface EventHandler extends Consumer2 {
}
