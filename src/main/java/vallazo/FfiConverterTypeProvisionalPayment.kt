/*
 * Converts a ProvisionalPayment to and from a byte buffer as three fields in a fixed order: the
 * payment id string, the u128 amount, then the details. Each field uses its own converter.
 */
package vallazo

public object FfiConverterTypeProvisionalPayment : FfiConverterRustBuffer<ProvisionalPayment> {
  override fun read(buf: ByteBuffer): ProvisionalPayment {
      return ProvisionalPayment(
          FfiConverterString.read(buf),
          FfiConverterTypeu128.read(buf),
          FfiConverterTypeProvisionalPaymentDetails.read(buf),
          )
  }

  override fun allocationSize(value: ProvisionalPayment) = (
      FfiConverterString.allocationSize(value.paymentId)
      + FfiConverterTypeu128.allocationSize(value.amount)
      + FfiConverterTypeProvisionalPaymentDetails.allocationSize(value.details)
  )

  override fun write(value: ProvisionalPayment, buf: ByteBuffer) {
      // Writes must follow the same order that read uses, or the fields decode misaligned.
      FfiConverterString.write(value.paymentId, buf)
      FfiConverterTypeu128.write(value.amount, buf)
      FfiConverterTypeProvisionalPaymentDetails.write(value.details, buf)
  }
}
