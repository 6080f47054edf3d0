/*
 * JNA callback given a handle and a keyPath RustBuffer by value. It completes asynchronously
 * through a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod4 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue keyPath,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
