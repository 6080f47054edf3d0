/*
 * Converts a raw result buffer into a TransferAuthorization with its matching FFI converter.
 */
package vallazo

internal object BreezSdkAuthorizeLightningAddressTransfer7 : (RustBufferStruct.ByValue) -> TransferAuthorization {
    override fun invoke(buffer: RustBufferStruct.ByValue) = FfiConverterTypeTransferAuthorization.lift(buffer)
}
