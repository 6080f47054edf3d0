/*
 * Delivers a handle and a RustBuffer result struct, copied inline, from native code.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
   void callback(long handle, UniffiForeignFutureStructRustBufferStruct.UniffiByValue result);
}
