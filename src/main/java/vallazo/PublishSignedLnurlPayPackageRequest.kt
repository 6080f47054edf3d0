package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePublishSignedLnurlPayPackageRequest reads and writes it. */
data class PublishSignedLnurlPayPackageRequest (
    var `signedPackage`: SignedTransferPackage
) {
    companion object
}
