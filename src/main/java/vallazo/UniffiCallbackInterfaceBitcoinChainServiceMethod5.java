/*
 * JNA callback that native code invokes with an object handle and a txid RustBuffer by value.
 * Completion is reported through a void completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceBitcoinChainServiceMethod5 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue txid,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
