/*
 * Converts a BuildUnsignedTransferPackageRequest to and from a byte buffer as two fields in
 * sequence: the prepare-send response, then the optional options.
 */
package vallazo

public object FfiConverterTypeBuildUnsignedTransferPackageRequest: FfiConverterRustBuffer<BuildUnsignedTransferPackageRequest> {
    override fun read(buf: ByteBuffer): BuildUnsignedTransferPackageRequest {
        // Fields are read positionally with no tags or lengths between them, so read,
        // allocationSize and write must keep this order to stay aligned.
        return BuildUnsignedTransferPackageRequest(
            FfiConverterTypePrepareSendPaymentResponse.read(buf),
            FfiConverterOptionalTypeBuildTransferPackageOptions.read(buf),
        )
    }

    override fun allocationSize(value: BuildUnsignedTransferPackageRequest) = (
            FfiConverterTypePrepareSendPaymentResponse.allocationSize(value.prepareResponse) +
            FfiConverterOptionalTypeBuildTransferPackageOptions.allocationSize(value.options)
    )

    override fun write(value: BuildUnsignedTransferPackageRequest, buf: ByteBuffer) {
        FfiConverterTypePrepareSendPaymentResponse.write(value.prepareResponse, buf)
        FfiConverterOptionalTypeBuildTransferPackageOptions.write(value.options, buf)
    }
}
