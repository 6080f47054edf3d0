package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod23 extends Callback {
    /**
     * The first argument is a 32-bit int, not a buffer, so keep that width.
     */
    public void callback(
        long uniffiHandle,
        int argsListPayments,
        UniffiForeignFutureCompleteRustBuffer uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
