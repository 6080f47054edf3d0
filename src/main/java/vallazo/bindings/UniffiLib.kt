package vallazo.bindings

import com.sun.jna.Native

/**
 * The native functions of the vallazo_bindings component, bound by JNA direct mapping to the
 * library that findLibraryName names, after IntegrityCheckingUniffiLib's contract check.
 */
object UniffiLib {
    /** Referencing it loads and checks the library (see uniffiEnsureInitialized). */
    val INSTANCE: UniffiLib
        get() = this

    init {
        IntegrityCheckingUniffiLib.INSTANCE
        Native.register(UniffiLib::class.java, findLibraryName("vallazo_bindings"))
    }

    @JvmStatic external fun ffi_vallazo_bindings_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    @JvmStatic external fun ffi_vallazo_bindings_rustbuffer_free(buf: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference)
}
