package vallazo;

import com.sun.jna.Callback;

// Callback that frees a foreign `Future` by its handle.
public interface UniffiForeignFutureFree extends Callback {
    /**
     * The handle is the same kind stored beside this callback in UniffiForeignFutureStruct.
     */
    public void callback(long handle) throws InternalException;
}
