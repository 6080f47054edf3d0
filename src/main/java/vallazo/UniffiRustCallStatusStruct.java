package vallazo;

import com.sun.jna.Structure;

/**
 * The call status every call into the native library fills in: code (0 success, 1 error, 2
 * unexpected error), then the error buffer. Native layout: a byte, then the RustBuffer.
 */
@Structure.FieldOrder({ "code", "errorBuf" })
public class UniffiRustCallStatusStruct extends Structure {
   public byte code;
   public RustBufferStruct.ByValue errorBuf;

   public UniffiRustCallStatusStruct(byte code, RustBufferStruct.ByValue errorBuf) {
      this.code = code;
      this.errorBuf = errorBuf;
   }

   public UniffiRustCallStatusStruct() {
      this((byte) 0, new RustBufferStruct.ByValue());
   }

   public static class ByReference extends UniffiRustCallStatusStruct implements Structure.ByReference {
      public ByReference(byte code, RustBufferStruct.ByValue errorBuf) {
         super(code, errorBuf);
      }

      public ByReference() {
         super();
      }
   }

   public static class ByValue extends UniffiRustCallStatusStruct implements Structure.ByValue {
      public ByValue(byte code, RustBufferStruct.ByValue errorBuf) {
         super(code, errorBuf);
      }

      public ByValue() {
         super();
      }
   }
}
