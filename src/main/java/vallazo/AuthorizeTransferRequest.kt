package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeAuthorizeTransferRequest). */
data class AuthorizeTransferRequest (
    var `transfer`: AddressTransfer
) {
    companion object
}
