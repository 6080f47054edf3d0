/*
 * media3 stand-in (androidx.media3 is not served): PlayerWrapper, the session's view of its
 * player: C adds a listener, i gives the commands available to controllers, r the player's own.
 */
package j7;

import java.util.concurrent.CopyOnWriteArrayList;

public final class w2_2 {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public Object availableCommands;
    public Object playerCommands;

    public void C(Object listener) {
        listeners.addIfAbsent(listener);
    }

    public Object i() {
        return availableCommands;
    }

    public Object r() {
        return playerCommands;
    }
}
