package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBuildUnsignedTransferPackageRequest reads and writes it. */
data class BuildUnsignedTransferPackageRequest (
    var `prepareResponse`: PrepareSendPaymentResponse,
    var `options`: BuildTransferPackageOptions? = null
) {
    companion object
}
