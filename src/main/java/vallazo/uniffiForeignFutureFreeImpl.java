package vallazo;

import ne.d1_2;

/**
 * One shared instance serves as the free hook for every foreign future handle.
 */
public final class uniffiForeignFutureFreeImpl implements UniffiForeignFutureFree {
   public static final uniffiForeignFutureFreeImpl INSTANCE = new uniffiForeignFutureFreeImpl();

   private uniffiForeignFutureFreeImpl() {
   }

   @Override
   public void callback(long handle) throws InternalException {
      d1_2 job = (d1_2)Vallazo_jvmKt.getUniffiForeignFutureHandleMap().remove$lib_release(handle);
      // Cancel the pending job unless it has already finished
      if (!job.x()) {
         job.a(null);
      }
   }
}
