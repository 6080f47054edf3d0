/*
 * Defers a call of a one-argument callback with a DraftPreview, so it can be handed around as a
 * no-argument function. Depending on variant, the callback gets either the preview object itself
 * or only its text field.
 */
package app.wallet.ui;

import app.nostr2.DraftPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function0 {
   public final Function1 callback;
   public final DraftPreview value;
   // 0 passes the whole preview, anything else only its text.
   public final int variant;

   public ValueCallback(Function1 callback, DraftPreview value, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.callback.invoke(this.value);
         return Unit.INSTANCE;
      default:
         // Reads text only when invoked. A null value throws NullPointerException here, while
         // variant 0 passes null through to the callback.
         String text = this.value.text;
         this.callback.invoke(text);
         return Unit.INSTANCE;
      }
   }
}
