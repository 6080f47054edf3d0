/*
 * JNA mapping of a native buffer: capacity, used length and a data pointer. The ByValue and
 * ByReference subclasses choose whether JNA passes the struct by value or through a pointer.
 */
package vallazo;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * JNA lays out fields in this order, so it must match the native struct; reordering would misread
 * memory.
 */
@Structure.FieldOrder({ "capacity", "len", "data" })
public class RustBufferStruct extends Structure {
   public long capacity;
   public long len;
   public Pointer data;

   public RustBufferStruct(long capacity, long len, Pointer data) {
      this.capacity = capacity;
      this.len = len;
      this.data = data;
   }

   public RustBufferStruct() {
      this(0L, 0L, (Pointer)null);
   }

   public static final class ByReference extends RustBufferStruct implements com.sun.jna.Structure.ByReference {
      public ByReference(long capacity, long len, Pointer data) {
         super(capacity, len, data);
      }

      public ByReference() {
         this(0L, 0L, (Pointer)null);
      }
   }

   // RustBufferByValue aliases this class, and allocValue and free use it.
   public static final class ByValue extends RustBufferStruct implements com.sun.jna.Structure.ByValue {
      public ByValue(long capacity, long len, Pointer data) {
         super(capacity, len, data);
      }

      public ByValue() {
         this(0L, 0L, (Pointer)null);
      }
   }
}
