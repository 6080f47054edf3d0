/*
 * JNA callback given a handle and a paymentHash RustBuffer by value. It signals completion through
 * a void completion callback, its callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageMethod13 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue paymentHash,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
