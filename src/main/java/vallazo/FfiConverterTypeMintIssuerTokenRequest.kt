/*
 * Converts MintIssuerTokenRequest by reading and writing its single amount field through
 * FfiConverterTypeu128. The struct's encoded form and size are exactly those of the amount.
 */
package vallazo

public object FfiConverterTypeMintIssuerTokenRequest: FfiConverterRustBuffer<MintIssuerTokenRequest> {
  override fun read(buf: ByteBuffer): MintIssuerTokenRequest {
    return MintIssuerTokenRequest(
      FfiConverterTypeu128.read(buf),
      )
  }

  override fun allocationSize(value: MintIssuerTokenRequest): ULong {
    return (
      FfiConverterTypeu128.allocationSize(value.`amount`)
      )
  }

  override fun write(value: MintIssuerTokenRequest, buf: ByteBuffer) {
      FfiConverterTypeu128.write(value.`amount`, buf)
  }
}
