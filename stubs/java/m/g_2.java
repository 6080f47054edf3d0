/*
 * Stand-in: appcompat's CascadingMenuPopup as app.events2.PlayerAdapter (its item hover listener)
 * reads it: f the handler of submenu hover callbacks, h the showing menus (f_2 each).
 */
package m;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final List<Object> h = new ArrayList<>();
}
