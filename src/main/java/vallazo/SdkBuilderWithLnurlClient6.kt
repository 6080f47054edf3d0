/*
 * Requests cancellation of the Rust future with the given handle.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object SdkBuilderWithLnurlClient6 : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(handle: Long) =
            UniffiLib.ffi_vallazo_rust_future_cancel_void(handle)
}
