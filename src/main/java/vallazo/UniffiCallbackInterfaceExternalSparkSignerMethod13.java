/*
 * JNA callback given a handle and a request RustBuffer by value. Its result is delivered
 * asynchronously via a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod13 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue request,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
