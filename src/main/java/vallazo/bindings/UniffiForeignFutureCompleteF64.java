/*
 * Delivers a handle and an F64 result struct, copied by value, from native code.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
   void callback(long handle, UniffiForeignFutureStructF64Struct.UniffiByValue result);
}
