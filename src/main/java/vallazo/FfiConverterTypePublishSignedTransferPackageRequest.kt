/*
 * Converts PublishSignedTransferPackageRequest, a wrapper with one field, by passing read, write
 * and size straight to the SignedTransferPackage converter, so its bytes are exactly those of the
 * wrapped signedPackage with nothing added.
 */
package vallazo

/** Serializes PublishSignedTransferPackageRequest: its fields in declaration order. */
object FfiConverterTypePublishSignedTransferPackageRequest: FfiConverterRustBuffer<PublishSignedTransferPackageRequest> {
    override fun read(buf: ByteBuffer): PublishSignedTransferPackageRequest {
        return PublishSignedTransferPackageRequest(
            FfiConverterTypeSignedTransferPackage.read(buf),
        )
    }

    override fun allocationSize(value: PublishSignedTransferPackageRequest) = (
            FfiConverterTypeSignedTransferPackage.allocationSize(value.`signedPackage`)
    )

    override fun write(value: PublishSignedTransferPackageRequest, buf: ByteBuffer) {
        FfiConverterTypeSignedTransferPackage.write(value.`signedPackage`, buf)
    }
}
