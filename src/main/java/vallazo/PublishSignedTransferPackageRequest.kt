package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypePublishSignedTransferPackageRequest). */
data class PublishSignedTransferPackageRequest (
    var `signedPackage`: SignedTransferPackage
) {
    companion object
}
