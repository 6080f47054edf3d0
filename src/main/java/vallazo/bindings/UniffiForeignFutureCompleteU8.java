/*
 * Callback receiving a long handle and a U8 result struct by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
   void callback(long handle, UniffiForeignFutureStructU8Struct.UniffiByValue result);
}
