/*
 * Process-wide Tor toggle held as a state flow that starts false, with optional SharedPreferences
 * that persist each change.
 */
package app.repo;

import android.content.SharedPreferences;
import app.nav.ScreenUtils;

public abstract class TorSettings {
    public static final kotlinx.coroutines.flow.MutableStateFlow enabledState = qe.m_2.b(Boolean.FALSE);
    /**
     * This is the same flow object as enabledState, exposed under a second name.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow enabledFlow = enabledState;
    public static SharedPreferences preferences;

    public static void setTorEnabled(boolean z) {
        kotlinx.coroutines.flow.MutableStateFlow flow = enabledState;
        Boolean enabled = z;
        flow.setValue(enabled);
        SharedPreferences prefs = preferences;
        // Until preferences is assigned, changes update only the flow and are not saved under
        // "tor_enabled".
        if (prefs != null) {
            ScreenUtils.saveBoolean(prefs, "tor_enabled", z);
        }
    }
}
