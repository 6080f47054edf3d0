/*
 * Completes a void future by its handle, passing the call status by reference to UniffiLib.
 */
package vallazo

internal object BreezSdkUpdateUserSettings4: (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
    override fun invoke(handle: Long, status: UniffiRustCallStatusStruct.ByReference) = UniffiLib.ffi_vallazo_rust_future_complete_void(handle, status)
}
