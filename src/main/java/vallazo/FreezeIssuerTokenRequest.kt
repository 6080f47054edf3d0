package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeFreezeIssuerTokenRequest reads and writes it. */
data class FreezeIssuerTokenRequest (
    var `address`: kotlin.String
) {
    companion object
}
