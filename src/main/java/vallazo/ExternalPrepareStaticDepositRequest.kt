package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalPrepareStaticDepositRequest reads and writes it. */
data class ExternalPrepareStaticDepositRequest (
    var `index`: kotlin.UInt,
    var `sspPublicKey`: kotlin.ByteArray,
    var `frostJobs`: List<ExternalFrostJob>
) {
    companion object
}
