/*
 * Callback receiving a long handle and an I16 result struct by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
   void callback(long handle, UniffiForeignFutureStructI16Struct.UniffiByValue result);
}
