/*
 * Reads and writes an ExternalSignSparkInvoiceRequest as its invoice kind followed by the invoice
 * hash bytes. Fields are decoded only by position, so write must keep the same order as read.
 */
package vallazo

public object FfiConverterTypeExternalSignSparkInvoiceRequest: FfiConverterRustBuffer<ExternalSignSparkInvoiceRequest> {
  override fun read(buf: ByteBuffer): ExternalSignSparkInvoiceRequest {
    return ExternalSignSparkInvoiceRequest(
      FfiConverterTypeExternalSparkInvoiceKind.read(buf),
      FfiConverterByteArray.read(buf),
      )
  }

  /**
   * Sum of both field sizes, each taken from the converter that writes that field.
   */
  override fun allocationSize(value: ExternalSignSparkInvoiceRequest) = (
            FfiConverterTypeExternalSparkInvoiceKind.allocationSize(value.kind) +
            FfiConverterByteArray.allocationSize(value.invoiceHash)
      )

  override fun write(value: ExternalSignSparkInvoiceRequest, buf: ByteBuffer) {
            FfiConverterTypeExternalSparkInvoiceKind.write(value.kind, buf)
            FfiConverterByteArray.write(value.invoiceHash, buf)
  }
}
