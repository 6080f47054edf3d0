package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod18 extends Callback {
    /**
     * The argument buffer is passed by value, and completion goes through the void completion
     * callback.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsDeleteDeposit,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
