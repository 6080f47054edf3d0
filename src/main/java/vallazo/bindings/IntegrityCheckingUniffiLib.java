/*
 * Binds the native contract-version function through JNA and checks it while the class
 * initializes. If the loaded library reports any version other than 29, initialization fails.
 */
package vallazo.bindings;

import com.sun.jna.Library;
import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib implements Library {
   public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

   private final void uniffiCheckContractApiVersion() {
      if (29 != ffi_vallazo_bindings_uniffi_contract_version()) {
         throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
      }
   }

   private final void uniffiCheckApiChecksums() {
   }

   public static final native int ffi_vallazo_bindings_uniffi_contract_version();

   private IntegrityCheckingUniffiLib() {
   }

   static {
      // Registration must come first so the native call below can resolve. INSTANCE is already set
      // here because its initializer appears before this block.
      Native.register(IntegrityCheckingUniffiLib.class, Vallazo_bindings_jvmKt.findLibraryName("vallazo_bindings"));
      INSTANCE.uniffiCheckContractApiVersion();
      INSTANCE.uniffiCheckApiChecksums();
   }
}
