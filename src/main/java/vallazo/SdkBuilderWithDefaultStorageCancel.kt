/*
 * Cancels a void-returning Rust future identified by its handle; the untyped form casts the handle
 * and returns Unit.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithDefaultStorageCancel : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(handle: Any?): Any? {
            invoke(handle as kotlin.Long)
            return Unit
        }

        fun invoke(handle: kotlin.Long) {
            UniffiLib.ffi_vallazo_rust_future_cancel_void(handle)
        }
    }
