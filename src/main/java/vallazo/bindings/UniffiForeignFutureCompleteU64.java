/*
 * Native code passes a handle and a U64 result struct, copied inline.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
   void callback(long handle, UniffiForeignFutureStructU64Struct.UniffiByValue result);
}
