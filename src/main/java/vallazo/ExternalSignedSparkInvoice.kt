package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalSignedSparkInvoice reads and writes it. */
data class ExternalSignedSparkInvoice (
    var `signature`: SchnorrSignatureBytes
) {
    companion object
}
