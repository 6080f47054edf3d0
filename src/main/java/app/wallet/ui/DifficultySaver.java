/*
 * Receives an integer, writes it to a MutableIntState for the UI, and persists a value derived
 * from it into SharedPreferences. The key depends on kind: 0 is note, 1 is reaction, and any other
 * kind is DM proof-of-work difficulty.
 */
package app.wallet.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import app.repo.SettingsPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DifficultySaver implements Function1 {
    public final int kind;
    public final SettingsPrefs prefs;
    public final MutableIntState model;

    public DifficultySaver(SettingsPrefs prefs, MutableIntState model, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer; anything else fails the cast.
        int it = (Integer) obj;
        switch (this.kind) {
            case 0:
                model.setIntValue(it);
                // The state gets the raw input, while preferences get the result of passing it
                // with 8 and 32, so the two can differ; apply writes asynchronously.
                prefs.getPrefs().edit().putInt("pow_note_difficulty", android.support.v4.media.session.b_2.c(it, 8, 32)).apply();
                break;
            case 1:
                model.setIntValue(it);
                prefs.getPrefs().edit().putInt("pow_reaction_difficulty", android.support.v4.media.session.b_2.c(it, 8, 32)).apply();
                break;
            default:
                model.setIntValue(it);
                prefs.getPrefs().edit().putInt("pow_dm_difficulty", android.support.v4.media.session.b_2.c(it, 8, 32)).apply();
                break;
        }
        return Unit.INSTANCE;
    }
}
