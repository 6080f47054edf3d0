/*
 * JNA callback receiving a handle plus url and headers RustBuffers by value. It completes
 * asynchronously through a RustBuffer completion callback and its callback data word.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceRestClientMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue url,
        RustBufferStruct.ByValue headers,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
