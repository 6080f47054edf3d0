/*
 * JNA callback given a handle, an invoice RustBuffer by value and funds as a plain int. It
 * completes through a void completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageMethod10 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue invoice,
        int funds,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
