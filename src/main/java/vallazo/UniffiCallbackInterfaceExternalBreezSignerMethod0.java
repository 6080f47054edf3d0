/*
 * JNA callback given a handle and a network RustBuffer by value. Its result returns through a
 * RustBuffer completion callback and callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalBreezSignerMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue network,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
