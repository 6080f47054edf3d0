package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeGetInfoRequest reads and writes it. */
data class GetInfoRequest (
    var `ensureSynced`: kotlin.Boolean? = null
) {
    companion object
}
