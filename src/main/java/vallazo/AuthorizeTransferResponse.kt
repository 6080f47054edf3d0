package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeAuthorizeTransferResponse). */
data class AuthorizeTransferResponse (
    var `authorization`: kotlin.String
) {
    companion object
}
