package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod16 extends Callback {
    /**
     * Parameter order and types must match the native signature, because JNA maps arguments by
     * position.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsDeletePayment,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
