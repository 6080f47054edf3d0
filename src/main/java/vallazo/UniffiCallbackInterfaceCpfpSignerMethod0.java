/*
 * JNA callback given a handle and a request RustBuffer by value. It answers asynchronously through
 * a RustBuffer completion callback and its callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCpfpSignerMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue request,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
