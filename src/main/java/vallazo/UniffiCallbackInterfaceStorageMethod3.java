package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod3 extends Callback {
    /**
     * Returns its result asynchronously through the RustBuffer completion rather than as a return
     * value.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsGetLnurlMetadata,
        UniffiForeignFutureCompleteRustBuffer uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
