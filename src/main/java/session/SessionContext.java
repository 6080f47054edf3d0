package session;

import java.util.ArrayList;
import java.util.List;

/**
 * media3's PlayerWrapper as a session's media item commands reach it: the items set on the player,
 * the index and position it starts at.
 */
public final class SessionContext {
    public final List<Object> mediaItems = new ArrayList<>();
    public int startIndex = -1;
    public long startPositionMs = -9223372036854775807L;
}
