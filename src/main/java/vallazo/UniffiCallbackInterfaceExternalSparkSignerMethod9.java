/*
 * JNA callback given a handle and a senderPublicKey RustBuffer by value. It answers through a
 * RustBuffer completion callback, its callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod9 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue senderPublicKey,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
