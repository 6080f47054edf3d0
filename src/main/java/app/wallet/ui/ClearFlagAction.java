/*
 * Runs one of several actions on a flag held in a MutableState and on an Analytics instance,
 * chosen by the variant fixed at construction. Variant 0 and any unlisted value behave alike, and
 * so do variants 2 and 3. The idState value decides whether clear() is called or whether the flag
 * is set back to true.
 */
package app.wallet.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.feed.Analytics;
import app.ui.ProfileComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
   public final int variant;
   public final Analytics navigator;
   public final State idState;
   public final MutableState flagState;

   /**
    * Both constructors fill the same four fields and differ only in the order of the two state
    * arguments, so a caller must match the order of the overload it picks.
    */
   public ClearFlagAction(Analytics navigator, MutableState flagState, State idState, int variant) {
      this.variant = variant;
      this.navigator = navigator;
      this.flagState = flagState;
      this.idState = idState;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         ProfileComponents.setFlag(this.flagState, false);
         // The cast requires idState to hold a Long or null. clear() runs only when no id is
         // present: a null value leads to clear(), while 42L does not.
         if ((Long)this.idState.getValue() == null) {
            this.navigator.clear();
         }

         return Unit.INSTANCE;
      case 1:
         // Unlike variant 0, this writes Boolean.FALSE straight into the state instead of going
         // through ProfileComponents.setFlag.
         this.flagState.setValue(Boolean.FALSE);
         if ((Long)this.idState.getValue() == null) {
            this.navigator.clear();
         }

         return Unit.INSTANCE;
      case 2: {
         boolean selected = ProfileComponents.unwrapSelected(this.idState);
         if (selected) {
            this.navigator.clear();
         } else {
            // clear() runs on both paths, and the unselected path also calls setFlag(true) after
            // it.
            this.navigator.clear();
            ProfileComponents.setFlag(this.flagState, true);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         boolean selected = ProfileComponents.unwrapSelected(this.idState);
         if (selected) {
            this.navigator.clear();
         } else {
            this.navigator.clear();
            ProfileComponents.setFlag(this.flagState, true);
         }

         return Unit.INSTANCE;
      }
      default:
         ProfileComponents.setFlag(this.flagState, false);
         if ((Long)this.idState.getValue() == null) {
            this.navigator.clear();
         }

         return Unit.INSTANCE;
      }
   }

   public ClearFlagAction(Analytics navigator, State idState, MutableState flagState, int variant) {
      this.variant = variant;
      this.navigator = navigator;
      this.idState = idState;
      this.flagState = flagState;
   }
}
