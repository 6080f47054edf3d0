/*
 * JNA callback given a handle and a recoveryId passed as a plain int. Its result returns through a
 * RustBuffer completion callback and callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceExternalSparkSignerMethod3 extends Callback {
    public void callback(
        long uniffiHandle,
        int recoveryId,
        UniffiForeignFutureCompleteRustBuffer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
