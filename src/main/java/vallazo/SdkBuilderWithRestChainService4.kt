/*
 * Completes a Rust future by handle, giving native code the call-status struct by reference so it
 * can record the call's outcome.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object SdkBuilderWithRestChainService4 : Lambda<Unit>(2), (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(
            handle: Long,
            continuation: UniffiRustCallStatusStruct.ByReference,
    ) = 
        UniffiLib.ffi_vallazo_rust_future_complete_void(
            handle,
            continuation
    )
}
