/*
 * Carries the suspended state of DelayedSelectionUpdater.selectWithDelay so that call can continue
 * after it suspends. On resumption, invokeSuspend stores the value it receives and re-enters
 * selectWithDelay with this object as its continuation.
 */
package app.wallet.ui;

import app.nav.DelayedSelectionUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public DelayedSelectionUpdater current;
   public String key;
   public Object result;
   public int flags;
   public final DelayedSelectionUpdater source;

   public SuspendContinuation(DelayedSelectionUpdater source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call so the suspend function restores its saved state.
      this.flags |= Integer.MIN_VALUE;
      // Passes null as the first argument. Whatever selectWithDelay returns, including a
      // suspension marker, goes straight back to the coroutine machinery.
      return this.source.selectWithDelay(null, this);
   }
}
