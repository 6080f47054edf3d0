/*
 * JNA callback that takes only an object handle. It returns its result asynchronously through a
 * RustBuffer completion callback and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
