package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalPreparedLightningReceive reads and writes it. */
data class ExternalPreparedLightningReceive (
    var `paymentHash`: kotlin.ByteArray,
    var `operatorPreimagePackages`: List<ExternalOperatorPackage>
) {
    companion object
}
