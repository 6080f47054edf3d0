/*
 * JNA callback taking a handle, then keyType and path RustBuffers by value. Native code matches
 * these by position, so their order must not change.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod5 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyType,
        RustBufferStruct.ByValue path,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
