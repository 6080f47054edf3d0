/*
 * JNA callback that takes only an object handle. Its result is delivered through a RustBuffer
 * completion callback, a data word and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceBitcoinChainServiceMethod6 extends Callback {
    public void callback(
        long uniffiHandle,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
