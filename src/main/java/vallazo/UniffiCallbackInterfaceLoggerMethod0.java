/*
 * Synchronous JNA callback. It gets a handle and the RustBuffer l by value, with a raw Pointer for
 * output and a call-status struct by reference.
 */
package vallazo;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceLoggerMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue l,
        Pointer uniffiOutReturn,
        UniffiRustCallStatusStruct.ByReference uniffiCallStatus
    );
}
