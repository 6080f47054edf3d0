/*
 * Completes a void-returning Rust future by handle, with the native call writing its outcome into
 * the status struct. The untyped overload casts both arguments and returns Unit because there is
 * no result.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithDefaultStorageComplete : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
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
