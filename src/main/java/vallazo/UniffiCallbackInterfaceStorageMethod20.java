package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod20 extends Callback {
    /**
     * Returns its result asynchronously through the RustBuffer completion rather than as a return
     * value.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsListPaymentMetadata,
        UniffiForeignFutureCompleteRustBuffer uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
