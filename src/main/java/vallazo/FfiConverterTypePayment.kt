/*
 * Converts a Payment record to and from its buffer form as nine consecutive fields, each handled
 * by its own converter. read, allocationSize and write all list the fields in the same order: id,
 * type, status, amount, fees, timestamp and method, then the optional details and the optional
 * conversion details.
 */
package vallazo

public object FfiConverterTypePayment: FfiConverterRustBuffer<Payment> {
    override fun read(buf: ByteBuffer): Payment {
        // Amount and fees both use the u128 converter, and details and conversion details are both
        // optional, so swapping either pair would assign the wrong values without any decode
        // error.
        return Payment(
            FfiConverterString.read(buf),
            FfiConverterTypePaymentType.read(buf),
            FfiConverterTypePaymentStatus.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypePaymentMethod.read(buf),
            FfiConverterOptionalTypePaymentDetails.read(buf),
            FfiConverterOptionalTypeConversionDetails.read(buf),
        )
    }

    /**
     * The total is the sum of the field sizes, and write must produce exactly this many bytes for
     * a buffer sized from it.
     */
    override fun allocationSize(value: Payment) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterTypePaymentType.allocationSize(value.`paymentType`) +
            FfiConverterTypePaymentStatus.allocationSize(value.`status`) +
            FfiConverterTypeu128.allocationSize(value.`amount`) +
            FfiConverterTypeu128.allocationSize(value.`fees`) +
            FfiConverterULong.allocationSize(value.`timestamp`) +
            FfiConverterTypePaymentMethod.allocationSize(value.`method`) +
            FfiConverterOptionalTypePaymentDetails.allocationSize(value.`details`) +
            FfiConverterOptionalTypeConversionDetails.allocationSize(value.`conversionDetails`)
    )

    override fun write(value: Payment, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypePaymentType.write(value.`paymentType`, buf)
        FfiConverterTypePaymentStatus.write(value.`status`, buf)
        FfiConverterTypeu128.write(value.`amount`, buf)
        FfiConverterTypeu128.write(value.`fees`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterTypePaymentMethod.write(value.`method`, buf)
        FfiConverterOptionalTypePaymentDetails.write(value.`details`, buf)
        FfiConverterOptionalTypeConversionDetails.write(value.`conversionDetails`, buf)
    }
}
