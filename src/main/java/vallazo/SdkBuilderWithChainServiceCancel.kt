/*
 * Cancels a void-returning Rust future given its handle, with an untyped overload that casts the
 * handle and returns Unit.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithChainServiceCancel : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(handle: Any?): Any? {
            invoke(handle as kotlin.Long)
            return Unit
        }

        fun invoke(handle: kotlin.Long) {
            UniffiLib.ffi_vallazo_rust_future_cancel_void(handle)
        }
    }
