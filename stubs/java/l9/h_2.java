/*
 * Stand-in: play-services' RemoteCall as app.events2.PlayerAdapter implements it: accept runs the
 * call on the client and completes the task source.
 */
package l9;

public interface h_2 {
    void accept(Object client, Object taskSource);
}
