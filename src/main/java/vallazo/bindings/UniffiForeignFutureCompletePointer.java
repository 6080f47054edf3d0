/*
 * Native code calls this with a handle and a pointer-result struct by value.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompletePointer extends Callback {
   void callback(long handle, UniffiForeignFutureStructPointerStruct.UniffiByValue result);
}
