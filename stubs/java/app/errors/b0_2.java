/*
 * media3 stand-in (androidx.media3 is not served): a player component whose Q0 is its event
 * dispatcher; the dispatcher's a is the handler it posts on (null: events are dropped).
 */
package app.errors;

import android.os.Handler;

public final class b0_2 {

    public static final class Dispatcher {
        public final Handler a;

        public Dispatcher(Handler handler) {
            this.a = handler;
        }
    }

    public final Dispatcher Q0;

    public b0_2(Handler handler) {
        this.Q0 = new Dispatcher(handler);
    }
}
