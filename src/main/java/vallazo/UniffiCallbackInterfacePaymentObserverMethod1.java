/*
 * JNA callback with the same signature as Method0: a handle and a paymentId RustBuffer by value.
 * It completes through a void completion callback.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePaymentObserverMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue paymentId,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
