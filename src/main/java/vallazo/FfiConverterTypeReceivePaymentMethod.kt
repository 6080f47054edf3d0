/*
 * Converts the four ReceivePaymentMethod variants, tagging each with a number from 1 to 4 that
 * write emits and read switches on. SparkAddress and BitcoinAddress have no fields and are encoded
 * as the tag alone, while SparkInvoice and Bolt11Invoice follow the tag with their fields. The tag
 * numbers in read, allocationSize and write must stay paired with the same variants.
 */
package vallazo

/** Serializes ReceivePaymentMethod: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeReceivePaymentMethod: FfiConverterRustBuffer<ReceivePaymentMethod> {
    override fun read(buf: ByteBuffer): ReceivePaymentMethod {
        // A tag of 0 or above 4 falls into the else branch and throws.
        return when (buf.getInt()) {
            1 -> ReceivePaymentMethod.SparkAddress
            // Every SparkInvoice field is optional, and they arrive in the order amount,
            // tokenIdentifier, expiryTime, description, senderPublicKey, which matches the write
            // branch below.
            2 -> ReceivePaymentMethod.SparkInvoice(
                FfiConverterOptionalTypeu128.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalULong.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalString.read(buf),
            )
            3 -> ReceivePaymentMethod.BitcoinAddress
            // The description in Bolt11Invoice is a required string, unlike the optional one in
            // SparkInvoice, so it uses the plain String converter.
            4 -> ReceivePaymentMethod.Bolt11Invoice(
                FfiConverterString.read(buf),
                FfiConverterOptionalULong.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without fields take 4 bytes; for example, BitcoinAddress is just the tag 3. The
     * other variants add each field converter's size to those 4 bytes.
     */
    override fun allocationSize(value: ReceivePaymentMethod): ULong = when (value) {
        is ReceivePaymentMethod.SparkAddress -> 4UL
        is ReceivePaymentMethod.SparkInvoice -> 4UL + FfiConverterOptionalTypeu128.allocationSize(value.`amount`) + FfiConverterOptionalString.allocationSize(value.`tokenIdentifier`) + FfiConverterOptionalULong.allocationSize(value.`expiryTime`) + FfiConverterOptionalString.allocationSize(value.`description`) + FfiConverterOptionalString.allocationSize(value.`senderPublicKey`)
        is ReceivePaymentMethod.BitcoinAddress -> 4UL
        is ReceivePaymentMethod.Bolt11Invoice -> 4UL + FfiConverterString.allocationSize(value.`description`) + FfiConverterOptionalULong.allocationSize(value.`amountSats`)
    }

    override fun write(value: ReceivePaymentMethod, buf: ByteBuffer) {
        when (value) {
            is ReceivePaymentMethod.SparkAddress -> {
                buf.putInt(1)
            }
            is ReceivePaymentMethod.SparkInvoice -> {
                buf.putInt(2)
                FfiConverterOptionalTypeu128.write(value.`amount`, buf)
                FfiConverterOptionalString.write(value.`tokenIdentifier`, buf)
                FfiConverterOptionalULong.write(value.`expiryTime`, buf)
                FfiConverterOptionalString.write(value.`description`, buf)
                FfiConverterOptionalString.write(value.`senderPublicKey`, buf)
            }
            is ReceivePaymentMethod.BitcoinAddress -> {
                buf.putInt(3)
            }
            is ReceivePaymentMethod.Bolt11Invoice -> {
                buf.putInt(4)
                FfiConverterString.write(value.`description`, buf)
                FfiConverterOptionalULong.write(value.`amountSats`, buf)
            }
        }
    }
}
