package vallazo;

import com.sun.jna.Callback;

// Continuation callback for UniFFI Rust futures
public interface UniffiRustFutureContinuationCallback extends Callback {
    /**
     * pollResult arrives as a single byte, not as a Java boolean.
     */
    public void callback(long data, byte pollResult) throws InternalException;
}
