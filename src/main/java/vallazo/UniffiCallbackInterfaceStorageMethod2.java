package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod2 extends Callback {
    /**
     * Both buffers are passed by value, and the call completes through the void completion
     * callback.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsSetLnurlMetadata,
        RustBufferStruct.ByValue argsPayload,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
