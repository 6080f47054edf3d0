/*
 * JNA callback with the same shape as its neighbour: a handle, then keyType and path RustBuffers
 * by value. The result goes out through a RustBuffer completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod2 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyType,
        RustBufferStruct.ByValue path,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
