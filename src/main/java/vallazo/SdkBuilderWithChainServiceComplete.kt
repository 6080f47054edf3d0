/*
 * Finishes a void-returning Rust future by handle and records the outcome in the given status
 * struct. The untyped overload casts the handle and status, then returns Unit since the future
 * yields no value.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithChainServiceComplete : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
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
