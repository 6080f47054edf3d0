/*
 * Serializes BuildUnsignedLnurlPayPackageRequest by delegating entirely to the
 * PrepareLnurlPayResponse converter, so its bytes and size are exactly those of the wrapped
 * prepareResponse. read, allocationSize and write all touch only that one field.
 */
package vallazo

object FfiConverterTypeBuildUnsignedLnurlPayPackageRequest: FfiConverterRustBuffer<BuildUnsignedLnurlPayPackageRequest> {
    override fun read(buf: ByteBuffer) = BuildUnsignedLnurlPayPackageRequest(
        FfiConverterTypePrepareLnurlPayResponse.read(buf),
    )

    override fun allocationSize(value: BuildUnsignedLnurlPayPackageRequest) = (
            FfiConverterTypePrepareLnurlPayResponse.allocationSize(value.`prepareResponse`)
    )

    override fun write(value: BuildUnsignedLnurlPayPackageRequest, buf: ByteBuffer) {
                FfiConverterTypePrepareLnurlPayResponse.write(value.`prepareResponse`, buf)
    }
}
