/*
 * media3 stand-in (androidx.media3 is not served): MediaSessionLegacyStub, what a session keeps
 * for media1 controllers: i its controller callback (m tells of a new player) and k its
 * media1 session holder (b holds the MediaSessionCompat, d the callbacks registered on it).
 */
package j7;

import android.os.RemoteException;

import java.util.ArrayList;

public final class LegacyStub {

    public interface ControllerCallback {
        void m(int sequence, w2_2 player) throws RemoteException;
    }

    public static final class SessionHolder {
        public Object b;
        public final ArrayList<Object> d = new ArrayList<>();
    }

    public ControllerCallback i = (sequence, player) -> {
    };
    public final SessionHolder k = new SessionHolder();
}
