/*
 * Callback that native code calls with one long handle, expecting nothing back.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
