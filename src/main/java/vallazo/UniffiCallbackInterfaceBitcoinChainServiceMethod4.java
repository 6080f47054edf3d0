package vallazo;

import com.sun.jna.Callback;

/**
 * Slot 4 of the BitcoinChainService vtable: native code asks the Kotlin service and gets the
 * answer through the completion callback.
 */
public interface UniffiCallbackInterfaceBitcoinChainServiceMethod4 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue txid,
        int vout,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
