/*
 * Toggles mining for a settings target and shows a short toast naming the state that results. The
 * kind field picks a branch, but both branches run the same steps, so every kind behaves alike.
 * When target is null nothing happens and no toast appears.
 */
package app.wallet.ui;

import md.z_2;
import android.content.Context;
import android.widget.Toast;
import app.feed.Analytics;
import app.repo.SettingsPrefs;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class MiningToggleAction implements Function0 {
   public final int kind;
   public final SettingsPrefs target;
   public final Analytics miningController;
   public final Context context;
   public final State miningState;

   public MiningToggleAction(SettingsPrefs target, Analytics miningController, Context context, State miningState, int kind) {
      this.kind = kind;
      this.target = target;
      this.miningController = miningController;
      this.context = context;
      this.miningState = miningState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            SettingsPrefs target = this.target;
            if (target != null) {
               // State before toggling; the toast reports the new state
               boolean wasMining = (Boolean)this.miningState.getValue();
               this.miningController.toggleMining(target);
               // Example: miningState false before the call gives !false = true and the text
               // "Mining ON"; true gives "Mining OFF".
               String message = "Mining ".concat(!wasMining ? "ON" : "OFF");
               Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
            }
            return z_2.a;
         }
         default: {
            SettingsPrefs target = this.target;
            if (target != null) {
               // Unboxing throws NullPointerException if the state holds null, and the cast throws
               // ClassCastException for a non-Boolean value, before any toggle happens.
               boolean wasMining = (Boolean)this.miningState.getValue();
               this.miningController.toggleMining(target);
               String message = "Mining ".concat(!wasMining ? "ON" : "OFF");
               Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
            }
            return z_2.a;
         }
      }
   }
}
