/*
 * JNA callback given a handle and an info RustBuffer by value. It replies through a RustBuffer
 * completion callback and its callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod11 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue info,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
