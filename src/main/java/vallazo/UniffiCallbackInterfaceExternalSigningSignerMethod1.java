/*
 * JNA callback receiving a handle plus keyType and keyPath RustBuffers by value. Its result is
 * delivered through a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSigningSignerMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyType,
        RustBufferStruct.ByValue keyPath,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
