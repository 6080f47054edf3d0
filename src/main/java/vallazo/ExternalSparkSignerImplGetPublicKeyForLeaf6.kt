/*
 * Requests cancellation of the native future behind handle; nothing is returned.
 */
package vallazo

internal object ExternalSparkSignerImplGetPublicKeyForLeaf6 : kotlin.jvm.internal.Lambda<Unit>(1),
    (
Long
) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
