/*
 * JNA callback given a handle and a senderPublicKey RustBuffer by value. It completes through a
 * RustBuffer completion callback, the callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod14 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue senderPublicKey,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
