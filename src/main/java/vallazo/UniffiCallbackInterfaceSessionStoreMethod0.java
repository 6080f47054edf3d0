/*
 * JNA callback given a handle and a key RustBuffer by value. Its result comes back through a
 * RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceSessionStoreMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue key,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
