/*
 * Subtype of Consumer2 that adds no methods of its own.
 */
package tor.control;

public interface EventListener2 extends Consumer2 {
}
