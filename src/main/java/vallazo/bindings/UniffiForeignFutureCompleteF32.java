/*
 * Native code calls this with a handle plus an F32 result struct passed by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
   void callback(long handle, UniffiForeignFutureStructF32Struct.UniffiByValue result);
}
