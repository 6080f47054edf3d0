/*
 * media3 stand-in (androidx.media3 is not served): MediaSession.ControllerInfo, a controller known
 * to a session: its remote user (k7.p0_2), library version, interface version, whether it is
 * trusted, its callback and connection hints.
 */
package j7;

import android.os.Bundle;

public final class a1_2 {
    public final k7.p0_2 a;
    public final int b;
    public final int c;
    public final boolean d;
    public final Object e;
    public final Bundle f;

    public a1_2(k7.p0_2 remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, Object callback, Bundle connectionHints) {
        this.a = remoteUserInfo;
        this.b = libraryVersion;
        this.c = interfaceVersion;
        this.d = trusted;
        this.e = callback;
        this.f = connectionHints;
    }
}
