/*
 * JNA callback that takes only a handle. Unlike the other methods here, its result is delivered
 * through an I8 completion callback, a data word and a future struct.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePrfProviderMethod1 extends Callback {
    public void callback(
        long uniffiHandle,
        UniffiForeignFutureCompleteI8 uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
