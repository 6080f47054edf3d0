package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod27 extends Callback {
    /**
     * The first argument is a 32-bit int, and the result completes through the RustBuffer
     * completion.
     */
    public void callback(
        long uniffiHandle,
        int argsListPaymentsByParentIds,
        UniffiForeignFutureCompleteRustBuffer uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
