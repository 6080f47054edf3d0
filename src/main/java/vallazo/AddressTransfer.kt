package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeAddressTransfer). */
data class AddressTransfer (
    var `address`: kotlin.String,
    var `amountSats`: kotlin.ULong
) {
    companion object
}
