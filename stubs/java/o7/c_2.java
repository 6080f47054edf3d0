/* Stand-in: a marker interface that app.events2.PlayerAdapter implements (no members are called). */
package o7;

public interface c_2 {
}
