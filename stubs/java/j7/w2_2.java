/*
 * media3 stand-in (androidx.media3 is not served): PlayerWrapper, the session's view of its
 * player: C adds a listener, i gives the commands available to controllers, r the player's own;
 * mediaItems is its queue, which addMediaItems adds to (at an index, or at the end for -1).
 */
package j7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class w2_2 {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public Object availableCommands;
    public Object playerCommands;
    public final List<Object> mediaItems = new ArrayList<>();

    public void C(Object listener) {
        listeners.addIfAbsent(listener);
    }

    public Object i() {
        return availableCommands;
    }

    public Object r() {
        return playerCommands;
    }

    public void addMediaItems(int index, List<?> items) {
        if (index < 0 || index > mediaItems.size()) {
            mediaItems.addAll(items);
        } else {
            mediaItems.addAll(index, items);
        }
    }
}
