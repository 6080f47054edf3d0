/*
 * JNA callback given a handle and a keyType RustBuffer by value. It replies asynchronously through
 * a RustBuffer completion callback and callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSigningSignerMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyType,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
