package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod21 extends Callback {
    /**
     * Completes through the U64 completion, so the result is delivered as a 64-bit value.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsAddPayment,
        UniffiForeignFutureCompleteU64 uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
