/*
 * JNA callback given a handle and a RustBuffer named uniffiSelf by value. Its answer is delivered
 * through a RustBuffer completion callback, the callback data and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod5 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue uniffiSelf,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
