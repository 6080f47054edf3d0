/*
 * Handles a Boolean toggle for one proof-of-work setting. The new value is first written to a
 * MutableState and then saved under a preference key chosen by variant: "pow_note_enabled" for 0,
 * "pow_reaction_enabled" for 1 and "pow_dm_enabled" for any other value.
 */
package app.wallet.ui;

import androidx.compose.runtime.MutableState;
import app.nav.ScreenUtils;
import app.repo.SettingsPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PowPreferenceSetter implements Function1 {
   public final SettingsPrefs preferences;
   public final MutableState enabledState;
   // Picks which proof-of-work preference key is written.
   public final int variant;

   public PowPreferenceSetter(SettingsPrefs preferences, MutableState enabledState, int variant) {
      this.variant = variant;
      this.preferences = preferences;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a Boolean. Unboxing it into enabledValue throws NullPointerException
      // on null, and that happens before the state or the preferences are touched.
      Boolean enabled = (Boolean)value;
      switch(this.variant) {
      case 0: {
         boolean enabledValue = enabled;
         // The state is set before the preference write, so it holds the new value even if
         // saveBoolean then throws.
         this.enabledState.setValue(enabled);
         ScreenUtils.saveBoolean(this.preferences.getPrefs(), "pow_note_enabled", enabledValue);
         return Unit.INSTANCE;
      }
      case 1: {
         boolean enabledValue = enabled;
         this.enabledState.setValue(enabled);
         ScreenUtils.saveBoolean(this.preferences.getPrefs(), "pow_reaction_enabled", enabledValue);
         return Unit.INSTANCE;
      }
      default: {
         boolean enabledValue = enabled;
         this.enabledState.setValue(enabled);
         ScreenUtils.saveBoolean(this.preferences.getPrefs(), "pow_dm_enabled", enabledValue);
         return Unit.INSTANCE;
      }
      }
   }
}
