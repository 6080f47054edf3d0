/*
 * JNA callback receiving a handle plus id and salt RustBuffers by value, in that order. The result
 * flows back asynchronously through a RustBuffer completion callback and callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePrfProviderMethod2 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue id,
        RustBufferStruct.ByValue salt,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
