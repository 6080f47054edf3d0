/*
 * JNA callback given a handle and a ciphertext RustBuffer by value. Its result returns
 * asynchronously through a RustBuffer completion callback, the callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod8 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue ciphertext,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
