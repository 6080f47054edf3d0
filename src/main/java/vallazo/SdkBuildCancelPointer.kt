/*
 * Cancels a pointer-returning Rust future by passing its handle to the native cancel call, wrapped
 * as a one-argument function object.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuildCancelPointer : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(handle: Any?): Any? {
            invoke(handle as kotlin.Long)
            return Unit
        }

        fun invoke(handle: kotlin.Long) {
            UniffiLib.ffi_vallazo_rust_future_cancel_pointer(handle)
        }
    }
