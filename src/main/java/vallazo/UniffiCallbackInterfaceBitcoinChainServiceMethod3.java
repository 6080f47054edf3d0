package vallazo;

import com.sun.jna.Callback;

/**
 * Slot 3 of the BitcoinChainService vtable: native code asks the Kotlin service and gets the
 * answer through the completion callback.
 */
public interface UniffiCallbackInterfaceBitcoinChainServiceMethod3 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue txid,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
