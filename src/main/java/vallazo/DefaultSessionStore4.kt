/*
 * Hands the future handle to UniffiLib's pointer-future free function.
 */
package vallazo

internal object DefaultSessionStore4 : (Long) -> Unit  {
    override operator fun invoke(future: Long) : Unit = UniffiLib.ffi_vallazo_rust_future_free_pointer(future)
}
