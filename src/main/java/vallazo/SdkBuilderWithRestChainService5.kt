/*
 * Frees the native Rust future that the given handle points to.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal object SdkBuilderWithRestChainService5 : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(handle: Long) =
            UniffiLib.ffi_vallazo_rust_future_free_void(handle)
}
