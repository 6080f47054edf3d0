/*
 * JNA callback receiving a handle plus namespace and sql RustBuffers by value. Unlike its
 * neighbours, it completes through a Pointer completion callback rather than a RustBuffer one.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceStorageBackendMethod0 extends Callback {
    public void callback(
        long uniffiHandle,
        RustBufferStruct.ByValue namespace,
        RustBufferStruct.ByValue sql,
        UniffiForeignFutureCompletePointer uniffiCompleteCallback,
        long uniffiCallbackData,
        UniffiForeignFutureStruct outReturn
    );
}
