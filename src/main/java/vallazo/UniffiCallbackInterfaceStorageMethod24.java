package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod24 extends Callback {
    /**
     * Takes no argument besides the handle, and the result arrives through the U64 completion.
     */
    public void callback(
        long uniffiHandle,
        UniffiForeignFutureCompleteU64 uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
