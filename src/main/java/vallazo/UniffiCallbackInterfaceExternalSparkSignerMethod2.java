/*
 * Synchronous JNA callback. It receives a handle, returns a byte through ByteByReference and
 * reports status through a call-status struct passed by reference.
 */
package vallazo;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod2 extends Callback {
    public void callback(
        long uniffiHandle,
        ByteByReference uniffiOutReturn,
        UniffiRustCallStatusStruct.ByReference uniffiCallStatus
    );
}
