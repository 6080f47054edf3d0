/*
 * Completes a void-returning Rust future by handle, writing its outcome into the supplied status
 * struct. There is no value to return, so the untyped overload yields Unit after casting both
 * arguments.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithAccountNumberComplete : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(handle: Any?, continuation: Any?): Any? {
            invoke(handle as kotlin.Long, continuation as UniffiRustCallStatusStruct.ByReference)
            return Unit
        }

        fun invoke(
            handle: kotlin.Long,
            continuation: UniffiRustCallStatusStruct.ByReference,
        ) {
            UniffiLib.ffi_vallazo_rust_future_complete_void(handle, continuation)
        }
    }
