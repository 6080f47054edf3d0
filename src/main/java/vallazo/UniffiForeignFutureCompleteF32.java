package vallazo;

import com.sun.jna.Callback;

// Callback that's called when a `Future` is complete.
public interface UniffiForeignFutureCompleteF32 extends Callback {
    /**
     * callbackData is paired with this callback when it is handed over.
     */
    public void callback(long callbackData,
        UniffiForeignFutureStructF32Struct.UniffiByValue result
    );
}
