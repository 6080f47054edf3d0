package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod19 extends Callback {
    /**
     * Two buffers come before the callback, and the result completes through the RustBuffer
     * completion.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsUpdateDeposit,
        RustBufferStruct.ByValue argsPayload,
        UniffiForeignFutureCompleteRustBuffer uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
