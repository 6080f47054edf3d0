/*
 * Passes its one Long argument to UniffiLib.ffi_vallazo_rust_future_free_rust_buffer and returns
 * nothing.
 */
package vallazo

internal object BreezSdkParse5 : (Long) -> Unit {
    override operator fun invoke(it: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(it)
    }
}
