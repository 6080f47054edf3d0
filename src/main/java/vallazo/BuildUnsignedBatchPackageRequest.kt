package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBuildUnsignedBatchPackageRequest reads and writes it. */
data class BuildUnsignedBatchPackageRequest (
    var `prepareResponse`: PrepareSendBatchResponse
) {
    companion object
}
