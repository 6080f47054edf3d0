/*
 * Reads one boolean setting from the held SharedPreferences, taking true when the key is absent,
 * and returns f1.d_2.Q applied to it and f1.s0_2.f; kind 0 reads dark_theme and any other kind
 * reads notif_sound_enabled.
 */
package app.nav;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceBooleanLambda implements Function0 {
    public final int kind;
    public final SharedPreferences sharedPreferences;

    public PreferenceBooleanLambda(SharedPreferences sharedPreferences, int kind) {
        this.kind = kind;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return f1.d_2.Q(this.sharedPreferences.getBoolean("dark_theme", true), f1.s0_2.f);
            default:
                return f1.d_2.Q(this.sharedPreferences.getBoolean("notif_sound_enabled", true), f1.s0_2.f);
        }
    }
}
