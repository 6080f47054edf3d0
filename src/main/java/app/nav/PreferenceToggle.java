/*
 * Flips a Boolean Compose state and saves the new value to SharedPreferences. Kind 0 saves it
 * under "dark_theme" and any other kind under "notif_sound_enabled".
 */
package app.nav;

import android.content.SharedPreferences;

import app.tor2.ScreenLambda;

public final class PreferenceToggle implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SharedPreferences preferences;
    public final androidx.compose.runtime.MutableState state;

    public PreferenceToggle(SharedPreferences sharedPreferences, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.preferences = sharedPreferences;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState state = this.state;
                state.setValue(Boolean.valueOf(!ScreenLambda.readBoolean(state)));
                // The preference is written after the state changes and is read back from it, so
                // the stored value always equals the new state. For example, false becomes true
                // and true is saved. apply queues the write without returning a result.
                this.preferences.edit().putBoolean("dark_theme", ScreenLambda.readBoolean(state)).apply();
                return md.z_2.a;
            }
            default: {
                androidx.compose.runtime.MutableState state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                this.preferences.edit().putBoolean("notif_sound_enabled", ((Boolean) state.getValue()).booleanValue()).apply();
                return md.z_2.a;
            }
        }
    }
}
