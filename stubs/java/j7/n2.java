/*
 * media3 stand-in (androidx.media3 is not served): MediaSessionStub's task holder; e is its
 * connected controllers manager: D finds the controller of a binder, X and x remove one.
 */
package j7;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class n2 {

    public static final class ControllersManager {
        public final Map<IBinder, a1_2> byBinder = new HashMap<>();

        public a1_2 D(IBinder binder) {
            return byBinder.get(binder);
        }

        public void X(a1_2 controller) {
            x(controller);
        }

        public void x(a1_2 controller) {
            byBinder.values().remove(controller);
        }
    }

    public final ControllersManager e = new ControllersManager();
}
