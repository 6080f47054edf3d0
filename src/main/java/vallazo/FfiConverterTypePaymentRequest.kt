/*
 * Converts PaymentRequest, which has the single variant Input, as the tag 1 followed by its input
 * string.
 */
package vallazo

/** Serializes PaymentRequest: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypePaymentRequest: FfiConverterRustBuffer<PaymentRequest> {
    override fun read(buf: ByteBuffer): PaymentRequest {
        // Any tag other than 1 throws, so adding a variant means adding a branch with the same
        // number here, in allocationSize and in write.
        return when (buf.getInt()) {
            1 -> PaymentRequest.Input(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: PaymentRequest): ULong = when (value) {
        is PaymentRequest.Input -> 4UL + FfiConverterString.allocationSize(value.`input`)
    }

    override fun write(value: PaymentRequest, buf: ByteBuffer) {
        when (value) {
            is PaymentRequest.Input -> {
                buf.putInt(1)
                FfiConverterString.write(value.`input`, buf)
            }
        }
    }
}
