/*
 * Encodes a nullable SparkInvoicePaymentDetails as a one-byte tag, followed by the inner bytes
 * only when the value exists. Reading consumes the tag first and delegates the remainder.
 */
package vallazo

public object FfiConverterOptionalTypeSparkInvoicePaymentDetails: FfiConverterRustBuffer<SparkInvoicePaymentDetails?> {
    override fun read(buf: ByteBuffer): SparkInvoicePaymentDetails? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypeSparkInvoicePaymentDetails.read(buf)
    }

    override fun allocationSize(value: SparkInvoicePaymentDetails?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // With an inner size of 100 bytes, for instance, this returns 101.
            return 1UL + FfiConverterTypeSparkInvoicePaymentDetails.allocationSize(value)
        }
    }

    override fun write(value: SparkInvoicePaymentDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSparkInvoicePaymentDetails.write(value, buf)
        }
    }
}
