/*
 * JNA callback with the same signature as Method1: a handle, then url, headers and body
 * RustBuffers by value. Its result is delivered through a RustBuffer completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceRestClientMethod2 extends Callback {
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
