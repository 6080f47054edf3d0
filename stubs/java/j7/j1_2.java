/*
 * media3 stand-in (androidx.media3 is not served): MediaSessionImpl. l is its application
 * handler, and l(controller) the result of a custom command sent to it: the session's default
 * callback supports none (result -6). h is its legacy stub, t and u its player wrapper and
 * player listener, s the commands available to controllers; d gives the media notification
 * controller (none here), m handles a media button intent (it takes none), n the session's
 * token-like id, e takes the player's available commands.
 */
package j7;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class j1_2 extends session.SessionCore {
    public final Handler l;
    public final LegacyStub h = new LegacyStub();
    public w2_2 t;
    public h1_2 u;
    public Object s;
    public Object playerCommands;
    public final String id;

    public j1_2(String id) {
        this.id = id;
        this.l = new Handler(Looper.getMainLooper());
    }

    public pa.c0_2<d3_2> l(a1_2 controller) {
        pa.c0_2<d3_2> result = new pa.c0_2<>();
        result.j(new d3_2(-6));
        return result;
    }

    public a1_2 d() {
        return null;
    }

    public boolean m(a1_2 controller, Intent intent) {
        return false;
    }

    /** The stand-in session is never released. */
    @Override
    public boolean isReleased() {
        return false;
    }

    public Object n() {
        return id;
    }

    public void e(Object playerCommands) {
        this.playerCommands = playerCommands;
    }
}
