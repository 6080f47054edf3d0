/*
 * Bridges a settings switch to storage. When invoked with a Boolean, it writes the value into the
 * shared Compose state, saves it in the WispSettings preferences under the key picked by kind,
 * then runs the onChanged callback. The kind set at construction fixes the key for the object's
 * whole life, with seven keys in total. Every branch keeps the same order, so the UI state changes
 * before the preference write is queued, and onChanged sees the new state.
 */
package app.wallet.ui;

import md.z_2;
import app.repo.WispSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BooleanPrefSetter implements Function1 {
    /**
     * Chooses the preference key: 0 large_text, 1 new_notes_button_hidden, 2 auto_load_media, 3
     * video_auto_play, 4 video_loop, 5 live_streams_hidden, and any other value, negatives
     * included, auto_translate.
     */
    public final int kind;
    public final WispSettings prefs;
    public final Function0 onChanged;
    public final MutableState state;

    public BooleanPrefSetter(WispSettings appSettings, Function0 action, MutableState mutableState, int i) {
        this.kind = i;
        this.prefs = appSettings;
        this.onChanged = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean. Any other type throws
                // ClassCastException, and null throws NullPointerException on unboxing, before the
                // state or the preferences change.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so nothing here waits on or reports a failed write.
                this.prefs.preferences.edit().putBoolean("large_text", booleanValue).apply();
                this.onChanged.invoke();
                kotlin.Unit unit = z_2.a;
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                this.prefs.preferences.edit().putBoolean("new_notes_button_hidden", booleanValue2).apply();
                this.onChanged.invoke();
                kotlin.Unit unit2 = z_2.a;
                return unit2;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue3));
                this.prefs.preferences.edit().putBoolean("auto_load_media", booleanValue3).apply();
                this.onChanged.invoke();
                kotlin.Unit unit3 = z_2.a;
                return unit3;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue4));
                this.prefs.preferences.edit().putBoolean("video_auto_play", booleanValue4).apply();
                this.onChanged.invoke();
                kotlin.Unit unit4 = z_2.a;
                return unit4;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue5));
                this.prefs.preferences.edit().putBoolean("video_loop", booleanValue5).apply();
                this.onChanged.invoke();
                kotlin.Unit unit5 = z_2.a;
                return unit5;
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue6));
                this.prefs.preferences.edit().putBoolean("live_streams_hidden", booleanValue6).apply();
                this.onChanged.invoke();
                kotlin.Unit unit6 = z_2.a;
                return unit6;
            default:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue7));
                this.prefs.preferences.edit().putBoolean("auto_translate", booleanValue7).apply();
                this.onChanged.invoke();
                kotlin.Unit unit7 = z_2.a;
                return unit7;
        }
    }
}
