package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalPreparedClaim reads and writes it. */
data class ExternalPreparedClaim (
    var `operatorPackages`: List<ExternalOperatorPackage>
) {
    companion object
}
