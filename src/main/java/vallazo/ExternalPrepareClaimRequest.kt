package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeExternalPrepareClaimRequest). */
data class ExternalPrepareClaimRequest (
    var `leaves`: List<ExternalClaimLeafInput>,
    var `operatorRecipients`: List<ExternalOperatorRecipient>,
    var `threshold`: kotlin.UInt
) {
    companion object
}
