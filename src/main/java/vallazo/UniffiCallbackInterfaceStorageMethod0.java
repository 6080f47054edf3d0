/*
 * JNA callback given a handle and an operations RustBuffer by value. Completion is signalled
 * through a void completion callback and callback data.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue operations,
        UniffiForeignFutureCompleteVoid uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
