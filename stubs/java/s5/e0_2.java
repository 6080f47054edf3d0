/*
 * media3 stand-in (androidx.media3 is not served): MediaSourceEventListener.EventDispatcher's
 * ListenerAndHandler: a the handler the listener is called on, b the listener.
 */
package s5;

import android.os.Handler;

public final class e0_2 {
    public final Handler a;
    public final Object b;

    public e0_2(Handler handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }
}
