package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod22 extends Callback {
    /**
     * argsPaymentId is passed directly as a 64-bit value, not wrapped inside a RustBuffer.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsAddPaymentMetadata,
        long argsPaymentId,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
