/*
 * media3 stand-in (androidx.media3 is not served): LoadEventInfo, what a load read: a its task id,
 * b the uri, c the bytes loaded, d how long it took (ms).
 */
package s5;

import android.net.Uri;

public final class r_2 {
    public final long a;
    public final Uri b;
    public final long c;
    public final long d;

    public r_2(long loadTaskId, Uri uri, long bytesLoaded, long loadDurationMs) {
        this.a = loadTaskId;
        this.b = uri;
        this.c = bytesLoaded;
        this.d = loadDurationMs;
    }
}
