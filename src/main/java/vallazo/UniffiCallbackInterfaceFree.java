/*
 * JNA callback that receives only an object handle and may throw InternalException.
 */
package vallazo;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    public void callback(long uniffiHandle
    ) throws InternalException;
}
