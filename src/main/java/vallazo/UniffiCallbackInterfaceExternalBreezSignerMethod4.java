/*
 * JNA callback receiving a handle plus privateKeys and message RustBuffers by value. Its result is
 * returned through a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod4 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue privateKeys,
        RustBufferStruct.ByValue message,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
