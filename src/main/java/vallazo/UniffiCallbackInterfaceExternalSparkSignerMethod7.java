/*
 * JNA callback with the same signature as Method5: a handle and a uniffiSelf RustBuffer by value.
 * The reply goes through a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod7 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue uniffiSelf,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
