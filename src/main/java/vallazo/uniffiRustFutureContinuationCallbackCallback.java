package vallazo;

import app.context.c_2;

/**
 * Single shared callback. Native code passes back the handle under which the continuation was
 * stored in the map.
 */
public final class uniffiRustFutureContinuationCallbackCallback implements UniffiRustFutureContinuationCallback {
   public static final uniffiRustFutureContinuationCallbackCallback INSTANCE = new uniffiRustFutureContinuationCallbackCallback();

   private uniffiRustFutureContinuationCallbackCallback() {
   }

   @Override
   public void callback(long data, byte pollResult) throws InternalException {
      Byte result = pollResult;
      c_2 continuation = (c_2)Vallazo_jvmKt.getUniffiContinuationHandleMap().remove$lib_release(data);
      continuation.resumeWith(result);
   }
}
