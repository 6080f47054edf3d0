/*
 * JNA record pairing a long handle with a callback that takes a handle, laid out as handle first,
 * then free.
 */
package vallazo.bindings;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "handle", "free" })
public class UniffiForeignFutureStruct extends Structure {
   public long handle;
   public UniffiForeignFutureFree free;

   public UniffiForeignFutureStruct(long handle, UniffiForeignFutureFree free) {
      this.handle = handle;
      this.free = free;
   }

   // Uses a zero handle and a null callback, which JNA writes as a null function pointer.
   public UniffiForeignFutureStruct() {
      this(0L, (UniffiForeignFutureFree)null);
   }

   // Passed by value, so the whole record is copied into native calls.
   public static final class UniffiByValue extends UniffiForeignFutureStruct implements com.sun.jna.Structure.ByValue {
      public UniffiByValue(long handle, UniffiForeignFutureFree free) {
         super(handle, free);
      }
   }
}
