/*
 * Frees the native side of a pointer-returning Rust future by handle; the untyped overload casts
 * the handle and returns Unit.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuildFreePointer : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(handle: Any?): Any? {
            invoke(handle as kotlin.Long)
            return Unit
        }

        fun invoke(handle: kotlin.Long) {
            UniffiLib.ffi_vallazo_rust_future_free_pointer(handle)
        }
    }
