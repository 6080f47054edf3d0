/*
 * Singleton release callback that takes the Job registered under the given handle out of a shared
 * handle map. It cancels that Job only if it has not already completed.
 */
package vallazo;

import kotlinx.coroutines.Job;

public final class uniffiForeignFutureFreeImpl implements UniffiForeignFutureFree {
   public static final uniffiForeignFutureFreeImpl INSTANCE = new uniffiForeignFutureFreeImpl();

   private uniffiForeignFutureFreeImpl() {
   }

   @Override
   public void callback(long handle) throws InternalException {
      Job job = (Job)Vallazo_jvmKt.getUniffiForeignFutureHandleMap().remove$lib_release(handle);
      // Cancel the pending job unless it has already finished
      if (!job.isCompleted()) {
         // A null cause cancels the Job with a default cancellation.
         job.cancel((java.util.concurrent.CancellationException) null);
      }
   }
}
