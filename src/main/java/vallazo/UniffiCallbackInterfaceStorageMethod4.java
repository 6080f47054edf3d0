package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod4 extends Callback {
    /**
     * Completes through the I8 completion, so the result travels as a single signed byte.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsCheckAvailableBalance,
        UniffiForeignFutureCompleteI8 uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
