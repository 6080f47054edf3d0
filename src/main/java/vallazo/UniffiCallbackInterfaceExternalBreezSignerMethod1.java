/*
 * JNA callback receiving a handle plus keyType and path RustBuffers by value. The parameters are
 * matched to the native pointer by position, so their order must stay fixed.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyType,
        RustBufferStruct.ByValue path,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
