/*
 * Callback taking a long handle and a U16 result struct by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
   void callback(long handle, UniffiForeignFutureStructU16Struct.UniffiByValue result);
}
