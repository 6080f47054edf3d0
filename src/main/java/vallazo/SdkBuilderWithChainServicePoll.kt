/*
 * Asks the native side to poll a void-returning Rust future, supplying a continuation callback and
 * a Long data value. The untyped overload casts the three arguments and returns Unit.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object
    SdkBuilderWithChainServicePoll : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(handle: Any?, callback: Any?, data: Any?): Any? {
            invoke(handle as kotlin.Long, callback as UniffiRustFutureContinuationCallback, data as kotlin.Long)
            return Unit
        }

        fun invoke(handle: kotlin.Long, callback: UniffiRustFutureContinuationCallback, data: kotlin.Long) {
            UniffiLib.ffi_vallazo_rust_future_poll_void(handle, callback, data)
        }
    }
