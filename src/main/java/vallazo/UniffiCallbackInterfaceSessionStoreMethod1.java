/*
 * JNA callback receiving a handle plus key and value RustBuffers by value. It signals completion
 * through a void completion callback, with no returned buffer.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceSessionStoreMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue key,
        RustBufferStruct.ByValue value,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
