package vallazo

/**
 * Uses the same tag-then-fields layout as SendPaymentMethod, but with its own numbering: 1
 * BitcoinAddress, 2 Bolt11Invoice, 3 SparkAddress.
 */
object FfiConverterTypeSendPaymentOptions : FfiConverterRustBuffer<SendPaymentOptions> {
    override fun read(buf: ByteBuffer): SendPaymentOptions {
        // Only three variants exist, so tags 4 and 5, which are valid for SendPaymentMethod, throw
        // here.
        return when(buf.getInt()) {
            1 -> SendPaymentOptions.BitcoinAddress(
                confirmationSpeed = FfiConverterTypeOnchainConfirmationSpeed.read(buf),
            )
            2 -> SendPaymentOptions.Bolt11Invoice(
                preferSpark = FfiConverterBoolean.read(buf),
                completionTimeoutSecs = FfiConverterOptionalUInt.read(buf),
            )
            3 -> SendPaymentOptions.SparkAddress(
                htlcOptions = FfiConverterOptionalTypeSparkHtlcOptions.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SendPaymentOptions) = when(value) {
        is SendPaymentOptions.BitcoinAddress -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeOnchainConfirmationSpeed.allocationSize(value.`confirmationSpeed`)
        )
        is SendPaymentOptions.Bolt11Invoice -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterBoolean.allocationSize(value.`preferSpark`)
            + FfiConverterOptionalUInt.allocationSize(value.`completionTimeoutSecs`)
        )
        is SendPaymentOptions.SparkAddress -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterOptionalTypeSparkHtlcOptions.allocationSize(value.`htlcOptions`)
        )
    }

    /**
     * Write order must mirror read. For Bolt11Invoice, preferSpark is written before
     * completionTimeoutSecs.
     */
    override fun write(value: SendPaymentOptions, buf: ByteBuffer) {
        when(value) {
            is SendPaymentOptions.BitcoinAddress -> {
                buf.putInt(1)
                FfiConverterTypeOnchainConfirmationSpeed.write(value.`confirmationSpeed`, buf)
                Unit
            }
            is SendPaymentOptions.Bolt11Invoice -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.`preferSpark`, buf)
                FfiConverterOptionalUInt.write(value.`completionTimeoutSecs`, buf)
                Unit
            }
            is SendPaymentOptions.SparkAddress -> {
                buf.putInt(3)
                FfiConverterOptionalTypeSparkHtlcOptions.write(value.`htlcOptions`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
