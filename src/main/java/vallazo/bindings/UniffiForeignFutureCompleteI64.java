/*
 * Callback taking a handle and an I64 result struct passed by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
   void callback(long handle, UniffiForeignFutureStructI64Struct.UniffiByValue result);
}
