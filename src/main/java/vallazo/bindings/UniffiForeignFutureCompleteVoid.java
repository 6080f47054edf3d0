/*
 * Receives a handle and a void result struct by value from native code.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
   void callback(long handle, UniffiForeignFutureStructVoidStruct.UniffiByValue result);
}
