/*
 * Completes a pointer-returning Rust future by handle, writing the call outcome into the given
 * status struct and returning the native pointer, which may be null.
 */
package vallazo

import com.sun.jna.Pointer
import kotlin.jvm.internal.Lambda

internal object
    SdkBuildCompletePointer : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        // Both arguments are cast unchecked, so a wrong argument type throws ClassCastException.
        override fun invoke(handle: Any?, continuation: Any?): Any? {
            return invoke(handle as kotlin.Long, continuation as UniffiRustCallStatusStruct.ByReference)
        }

        fun invoke(
            handle: kotlin.Long,
            continuation: UniffiRustCallStatusStruct.ByReference,
        ): Pointer? {
            return UniffiLib.ffi_vallazo_rust_future_complete_pointer(handle, continuation)
        }
    }
