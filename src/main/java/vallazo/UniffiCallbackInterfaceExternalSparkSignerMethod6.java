/*
 * JNA callback receiving a handle plus chainCode and nodePublicKey RustBuffers by value, in that
 * order. Native code binds them by position, and the result returns through a RustBuffer
 * completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod6 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue chainCode,
        RustBufferStruct.ByValue nodePublicKey,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
