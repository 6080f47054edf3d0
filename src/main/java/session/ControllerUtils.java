package session;

/** media3's player task of a controller's setMediaItems command, as its compiled session code calls it. */
public final class ControllerUtils {
    private ControllerUtils() {
    }

    /** Sets the items (with their start index and position) on the session's player. */
    public static void notifyController(SessionContext player, ControllerInfoCallback items) {
        player.mediaItems.clear();
        player.mediaItems.addAll((java.util.List<?>) items.mediaItems);
        player.startIndex = items.startIndex;
        player.startPositionMs = items.startPositionMs;
    }
}
