/*
 * JNA callback given a handle and a salt RustBuffer by value. Its result returns through a
 * RustBuffer completion callback, the callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePrfProviderMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue salt,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
