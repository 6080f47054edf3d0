/*
 * JNA callback given a handle and a request RustBuffer by value. Like Method15, it answers through
 * a RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod16 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue request,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
