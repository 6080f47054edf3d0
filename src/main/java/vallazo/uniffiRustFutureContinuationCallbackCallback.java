/*
 * Singleton callback that removes the continuation registered under the data handle from a shared
 * map. It then resumes that continuation with the poll result byte.
 */
package vallazo;

import kotlin.coroutines.Continuation;

public final class uniffiRustFutureContinuationCallbackCallback implements UniffiRustFutureContinuationCallback {
   public static final uniffiRustFutureContinuationCallbackCallback INSTANCE = new uniffiRustFutureContinuationCallbackCallback();

   private uniffiRustFutureContinuationCallbackCallback() {
   }

   @Override
   public void callback(long data, byte pollResult) throws InternalException {
      // The boxed byte passed to resumeWith counts as a successful result, since the JVM
      // represents a successful Result as its plain value.
      Byte result = pollResult;
      Continuation<Byte> continuation = (Continuation<Byte>)Vallazo_jvmKt.getUniffiContinuationHandleMap().remove$lib_release(data);
      continuation.resumeWith(result);
   }
}
