/*
 * Native code passes a handle and an I32 result struct, copied inline.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
   void callback(long handle, UniffiForeignFutureStructI32Struct.UniffiByValue result);
}
