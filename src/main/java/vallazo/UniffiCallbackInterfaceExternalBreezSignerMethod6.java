/*
 * JNA callback taking a handle, then privateKeys and message RustBuffers by value. The outcome is
 * reported through a RustBuffer completion callback with its data word.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod6 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue privateKeys,
        RustBufferStruct.ByValue message,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
