/*
 * Converts a PublishSignedLnurlPayPackageRequest by handing its one signed package field to the
 * signed-transfer-package converter for reading, sizing and writing.
 */
package vallazo

public object FfiConverterTypePublishSignedLnurlPayPackageRequest: FfiConverterRustBuffer<PublishSignedLnurlPayPackageRequest> {
  override fun read(buf: ByteBuffer): PublishSignedLnurlPayPackageRequest {
      return PublishSignedLnurlPayPackageRequest(
          FfiConverterTypeSignedTransferPackage.read(buf),
          )
  }

  /**
   * Adds no tag or length prefix, so the size equals the inner package's size.
   */
  override fun allocationSize(value: PublishSignedLnurlPayPackageRequest) = (
      FfiConverterTypeSignedTransferPackage.allocationSize(value.`signedPackage`)
  )

  override fun write(value: PublishSignedLnurlPayPackageRequest, buf: ByteBuffer) {
      FfiConverterTypeSignedTransferPackage.write(value.`signedPackage`, buf)
  }
}
