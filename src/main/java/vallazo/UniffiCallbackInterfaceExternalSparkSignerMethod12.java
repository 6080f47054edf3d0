/*
 * JNA callback with the same signature as Method11: a handle and an info RustBuffer by value. The
 * result comes back through a RustBuffer completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod12 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue info,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
