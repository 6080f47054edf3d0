/*
 * JNA callback that passes a handle and the event RustBuffer e by value. Completion is signalled
 * through a void completion callback and its data word.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceEventListenerMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue e,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
