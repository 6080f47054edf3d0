/*
 * Completes the byte-valued native future, filling the call status and returning the raw byte
 * result.
 */
package vallazo

internal object CheckLightningAddressAvailable4: (Long, UniffiRustCallStatusStruct.ByReference) -> Byte {
    override fun invoke(callbackData: Long,continuation: UniffiRustCallStatusStruct.ByReference): Byte = UniffiLib.ffi_vallazo_rust_future_complete_i8(callbackData,continuation)
}
