/*
 * Hands the future handle to UniffiLib's pointer-future cancel function.
 */
package vallazo

internal object NewSharedSdkContext5 : (Long) -> Unit  {
    override operator fun invoke(future: Long) : Unit = UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future)
}
