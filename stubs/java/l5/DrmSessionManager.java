/*
 * media3 stand-in (androidx.media3 is not served): DefaultDrmSessionManager: p counts prepare
 * calls, t is the playback looper, n the pre-acquired references; f acquires a session for a
 * format (no DRM here: there is none to acquire).
 */
package l5;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class DrmSessionManager {
    public int p;
    public Looper t;
    public final Set<f_2> n = new HashSet<>();

    public Object f(Looper playbackLooper, Object eventDispatcher, app.media.Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        return null;
    }
}
