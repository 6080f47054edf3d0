/*
 * Same shape as the interface free callback: one long handle, no result.
 */
package vallazo.bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
   void callback(long handle);
}
