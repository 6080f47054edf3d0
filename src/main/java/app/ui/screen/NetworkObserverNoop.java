/*
 * A singleton network observer that does nothing. Its mode is 5 and isNoop reports true. subscribe
 * and observe both ignore what they are given and return false, so callers can tell that nothing
 * was registered. Any two instances are equal, the hash is fixed, and toString gives a fixed name.
 */
package app.ui.screen;

import app.tor2.NetworkObserver;
import app.tor2.NetworkRestartTrigger;

import tor.control.EventHandler;

public final class NetworkObserverNoop extends NetworkObserver {
    public static final NetworkObserverNoop INSTANCE = new NetworkObserverNoop(5);

    public NetworkObserverNoop(int mode) {
        super(mode);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NetworkObserverNoop;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -216720852;
    }

    @Override
    public final boolean isNoop() {
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NetworkObserver.NOOP";
    }

    @Override
    public final boolean subscribe(NetworkRestartTrigger trigger) {
        return false;
    }

    @Override
    public final boolean observe(EventHandler handler) {
        return false;
    }
}
