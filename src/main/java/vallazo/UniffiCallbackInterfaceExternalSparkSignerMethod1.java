/*
 * JNA callback given a handle and a path RustBuffer by value. It completes through a RustBuffer
 * completion callback, passing back the callback data word.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue path,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
