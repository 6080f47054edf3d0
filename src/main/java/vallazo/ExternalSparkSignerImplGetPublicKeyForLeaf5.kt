/*
 * Frees the native future behind handle after its result has been taken.
 */
package vallazo

internal object ExternalSparkSignerImplGetPublicKeyForLeaf5 : kotlin.jvm.internal.Lambda<Unit>(1),
    (
Long
) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
