/*
 * JNA callback receiving a handle plus keyType and message RustBuffers by value. Its answer is
 * delivered asynchronously through a RustBuffer completion callback with callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod3 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyType,
        RustBufferStruct.ByValue message,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
