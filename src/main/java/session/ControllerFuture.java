package session;

import android.os.Looper;

/** media3's MediaController future: settled with the controller once it is built on its looper. */
public final class ControllerFuture extends futures.DeferredFuture {
    public final Looper looper;

    public ControllerFuture(Looper looper) {
        this.looper = looper;
    }
}
