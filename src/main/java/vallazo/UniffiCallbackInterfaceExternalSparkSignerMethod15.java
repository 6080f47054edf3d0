/*
 * JNA callback given a handle and a request RustBuffer by value. Its result is returned through a
 * RustBuffer completion callback and its data word.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod15 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue request,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
