package vallazo;

import com.sun.jna.Callback;

/**
 * Slot 1 of the BitcoinChainService vtable: native code asks the Kotlin service and gets the
 * answer through the completion callback.
 */
public interface UniffiCallbackInterfaceBitcoinChainServiceMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue address,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
