/*
 * Subtype of Consumer2 that adds no methods; NoOpSuccessHandler implements it.
 */
package tor.control;

public interface SuccessHandler extends Consumer2 {
}
