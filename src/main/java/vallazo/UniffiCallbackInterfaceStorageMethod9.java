package vallazo;

import com.sun.jna.Callback;

// Callback function to execute a uniffi method on a `Storage` callback interface.
public interface UniffiCallbackInterfaceStorageMethod9 extends Callback {
    /**
     * The int, long and byte widths must stay as declared, or the native side reads misplaced
     * arguments.
     */
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue argsSetDeposits,
        int argsClearPayload,
        long argsClearLength,
        byte argsClearValue,
        UniffiForeignFutureCompleteVoid uniffiCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct uniffiOutReturn
    );
}
