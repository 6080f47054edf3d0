package vallazo;

import com.sun.jna.Callback;

/**
 * Slot 0 of the BitcoinChainService vtable: native code asks the Kotlin service and gets the
 * answer through the completion callback.
 */
public interface UniffiCallbackInterfaceBitcoinChainServiceMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue address,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
