/*
 * JNA callback receiving a handle plus url, headers and body RustBuffers by value, in that order.
 * The reply returns through a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceRestClientMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue url,
        RustBufferStruct.ByValue headers,
        RustBufferStruct.ByValue body,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
