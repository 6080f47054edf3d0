/*
 * Writes a fixed Boolean into the shared MutableState, then saves the same value under the key
 * "zap_bolt_icon" in the SharedPreferences held by WispSettings. The state is set before the save,
 * so if saveBoolean throws, the shown state has already changed.
 */
package app.wallet.ui;

import android.content.SharedPreferences;
import app.nav.ScreenUtils;
import app.repo.WispSettings;

/**
 * Sets the zap bolt icon preference: updates the shown state and persists the
 * value. Kind 0 turns it off, any other kind turns it on.
 */
public final class ZapBoltIconPreference implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final WispSettings prefs;
    public final androidx.compose.runtime.MutableState iconState;

    public ZapBoltIconPreference(WispSettings prefs, androidx.compose.runtime.MutableState iconState, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.iconState = iconState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Boolean newValue = Boolean.FALSE;
                iconState.setValue(newValue);
                // prefs.preferences is read on each call, so each save uses whatever
                // SharedPreferences the settings object holds at that moment.
                SharedPreferences sp = prefs.preferences;
                ScreenUtils.saveBoolean(sp, "zap_bolt_icon", false);
                return md.z_2.a;
            }
            default: {
                Boolean newValue = Boolean.TRUE;
                iconState.setValue(newValue);
                SharedPreferences sp = prefs.preferences;
                ScreenUtils.saveBoolean(sp, "zap_bolt_icon", true);
                return md.z_2.a;
            }
        }
    }
}
