/*
 * JNA callback given a handle and an identifier RustBuffer by value. It replies asynchronously
 * through a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageMethod15 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue identifier,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
