package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod29 extends Callback {
    /**
     * Takes one buffer argument by value and completes through the void completion callback.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsSetCachedItem,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
