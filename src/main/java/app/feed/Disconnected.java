/*
 * One shared disconnected state, created when the class loads.
 */
package app.feed;

public final class Disconnected extends ConnectionState {

    public final static Disconnected INSTANCE;

    static {
        Disconnected obj = new Disconnected();
        INSTANCE = obj;
    }
}
