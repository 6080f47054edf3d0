/*
 * Stand-in: androidx.core's content receiver input connection as app.events2.PlayerAdapter reads it:
 * a its state, whose d is the receiver (b0.a_2) or null.
 */
package r0;

public class q0_2 {
    public final State a = new State();

    public static class State {
        public Object d;
    }
}
