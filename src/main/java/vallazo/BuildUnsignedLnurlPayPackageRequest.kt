package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBuildUnsignedLnurlPayPackageRequest reads and writes it. */
data class BuildUnsignedLnurlPayPackageRequest (
    var `prepareResponse`: PrepareLnurlPayResponse
) {
    companion object
}
