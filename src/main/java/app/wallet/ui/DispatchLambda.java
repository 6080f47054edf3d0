/*
 * Wraps a boolean flag and a zero-argument callback as a two-argument lambda taking a Composer,
 * with mode choosing the receiver: 0 calls OnboardingScreens.showSetupProgress, 1 calls
 * ZapComposablesKt.PrivateZapSection, and any other value calls Resizer.resize.
 */
package app.wallet.ui;

import md.z_2;
import app.ui.OnboardingScreens;
import app.ui.Resizer;
import app.ui.ZapComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DispatchLambda implements Function2 {
   public final int mode;
   public final boolean enabled;
   public final Function0 callback;

   /**
    * The first argument is not stored, so it has no effect; mode, callback and enabled are kept as
    * final fields and reused on every invoke.
    */
   public DispatchLambda(int ignored, int mode, Function0 callback, boolean enabled) {
      this.mode = mode;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (mode) {
         case 0: {
            // The changed value handed on is d_2.c0(1), computed the same way in each branch
            // whatever changedArg holds.
            int changed = d_2.c0(1);
            OnboardingScreens.showSetupProgress(this.enabled, this.callback, composer, changed);
            break;
         }
         case 1: {
            int changed = d_2.c0(1);
            ZapComposablesKt.PrivateZapSection(this.enabled, this.callback, composer, changed);
            break;
         }
         default: {
            int changed = d_2.c0(1);
            Resizer.resize(this.enabled, this.callback, composer, changed);
            break;
         }
      }
      return z_2.a;
   }
}
