package app.repo;

import android.content.SharedPreferences;
import app.nav.ScreenUtils;

public abstract class TorSettings {
    public static final qe.w0 enabledState = qe.m_2.b(Boolean.FALSE);
    /**
     * This is the same object as enabledState, exposed under a second name.
     */
    public static final qe.w0 enabledFlow = enabledState;
    public static SharedPreferences preferences;

    /**
     * The in-memory flow is updated first. The choice is saved only once preferences has been
     * assigned.
     */
    public static void setTorEnabled(boolean z) {
        qe.w0 flow = enabledState;
        Boolean enabled = z;
        flow.k(null, enabled);
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            ScreenUtils.saveBoolean(prefs, "tor_enabled", z);
        }
    }
}
