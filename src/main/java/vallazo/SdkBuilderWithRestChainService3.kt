/*
 * Three-argument lambda that polls a Rust future by handle, handing the continuation callback and
 * poll data straight to native code.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object SdkBuilderWithRestChainService3 : Lambda<Unit>(3), (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
            handle: Long,
            callback: UniffiRustFutureContinuationCallback,
            pollData: Long,
    ) = 
        UniffiLib.ffi_vallazo_rust_future_poll_void(
            handle,
            callback,
            pollData
    )
}
