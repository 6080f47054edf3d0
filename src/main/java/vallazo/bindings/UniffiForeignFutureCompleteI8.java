/*
 * Receives a long handle and an I8 result struct, copied by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
   void callback(long handle, UniffiForeignFutureStructI8Struct.UniffiByValue result);
}
