package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod5 extends Callback {
    /**
     * Both buffers are passed by value in this order, and completion uses the void callback.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsInsertPaymentMetadata,
        RustBufferStruct.ByValue argsMetadata,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
