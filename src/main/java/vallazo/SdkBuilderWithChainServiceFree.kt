/*
 * Frees the native state of a void-returning Rust future by its handle, casting it first in the
 * untyped overload.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithChainServiceFree : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(handle: Any?): Any? {
            invoke(handle as kotlin.Long)
            return Unit
        }

        fun invoke(handle: kotlin.Long) {
            UniffiLib.ffi_vallazo_rust_future_free_void(handle)
        }
    }
