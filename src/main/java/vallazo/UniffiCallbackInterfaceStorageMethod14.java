/*
 * JNA callback given a handle and an updates RustBuffer by value. Its result returns through a
 * RustBuffer completion callback, the callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageMethod14 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue updates,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
