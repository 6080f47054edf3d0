package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod17 extends Callback {
    /**
     * JNA binds these arguments by position, so keep the order and types exactly as the native
     * side declares them.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsAddDeposit,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
