/*
 * Receives a handle and a U32 result struct passed by value from native code.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
   void callback(long handle, UniffiForeignFutureStructU32Struct.UniffiByValue result);
}
