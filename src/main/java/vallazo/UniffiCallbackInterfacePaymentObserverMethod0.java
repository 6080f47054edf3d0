/*
 * JNA callback given a handle and a paymentId RustBuffer by value. It signals completion through a
 * void completion callback and its callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePaymentObserverMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue paymentId,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
