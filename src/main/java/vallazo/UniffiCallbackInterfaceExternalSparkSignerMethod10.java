/*
 * JNA callback given a handle and an encryptedSecret RustBuffer by value. Its answer returns
 * through a RustBuffer completion callback, the callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod10 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue encryptedSecret,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
