/*
 * media3 stand-in (androidx.media3 is not served): MediaNotificationManager; g maps each
 * session's controller to its pending media controller future.
 */
package j7;

import java.util.HashMap;
import java.util.Map;

public final class w0 {
    public final Map<Object, Object> g = new HashMap<>();
}
