/*
 * JNA callback receiving a handle, an invoice RustBuffer, htlcDetails as an int and a preimage
 * RustBuffer, in that positional order. Completion is signalled through a void completion
 * callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageMethod12 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue invoice,
        int htlcDetails,
        RustBufferStruct.ByValue preimage,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
