/*
 * Serializes BuildUnsignedBatchPackageRequest by delegating entirely to the
 * PrepareSendBatchResponse converter, so its bytes and size are exactly those of the wrapped
 * prepareResponse. read, allocationSize and write all touch only that one field.
 */
package vallazo

object FfiConverterTypeBuildUnsignedBatchPackageRequest: FfiConverterRustBuffer<BuildUnsignedBatchPackageRequest> {
    override fun read(buf: ByteBuffer) = BuildUnsignedBatchPackageRequest(
        FfiConverterTypePrepareSendBatchResponse.read(buf),
    )

    override fun allocationSize(value: BuildUnsignedBatchPackageRequest) = (
            FfiConverterTypePrepareSendBatchResponse.allocationSize(value.`prepareResponse`)
    )

    override fun write(value: BuildUnsignedBatchPackageRequest, buf: ByteBuffer) {
                FfiConverterTypePrepareSendBatchResponse.write(value.`prepareResponse`, buf)
    }
}
