/*
 * JNA layout of a native struct that pairs a foreign future's handle with the callback that frees
 * it, in the order handle then free.
 */
package vallazo;

import com.sun.jna.Structure;

// Foreign future handle together with the function that frees it.
@Structure.FieldOrder({ "handle", "free" })
public class UniffiForeignFutureStruct extends Structure {
    public long handle;
    public UniffiForeignFutureFree free;

    public UniffiForeignFutureStruct(long handle, UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }
    // The no-argument form gives a zero handle and a null free pointer.
    public UniffiForeignFutureStruct() {
        this.handle = 0;
        this.free = null;
    }
    public static final class UniffiByValue
        extends UniffiForeignFutureStruct
        implements Structure.ByValue {
        public UniffiByValue(long handle, UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }
}
