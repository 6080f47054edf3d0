/*
 * Converts PaymentDetailsFilter values to and from a byte buffer using a tagged layout: a 4-byte
 * Int tag (1 Spark, 2 Token, 3 Lightning) followed by the variant's fields. Every one of those
 * fields is optional. read, write and allocationSize must list tags and fields in the same order.
 * A filter with all fields unset still encodes a tag and one empty optional per field.
 */
package vallazo

public object FfiConverterTypePaymentDetailsFilter: FfiConverterRustBuffer<PaymentDetailsFilter>{
    override fun read(buf: ByteBuffer): PaymentDetailsFilter {
        
            // Tags outside 1 to 3 throw. There are no Withdraw or Deposit filters, so tags 4 and
            // 5, which PaymentDetails accepts, are rejected here.
            return when(buf.getInt()) {
            1 -> PaymentDetailsFilter.Spark(
            FfiConverterOptionalSequenceTypeSparkHtlcStatus.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            )
            // Token puts conversionRefundNeeded first, whereas Spark puts it after htlcStatus.
            // Each read branch must mirror its own write branch, not the other variants.
            2 -> PaymentDetailsFilter.Token(
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeTokenTransactionType.read(buf),
            )
            3 -> PaymentDetailsFilter.Lightning(
            FfiConverterOptionalSequenceTypeSparkHtlcStatus.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * The size is the 4-byte tag plus each optional field's size. For example, a Lightning filter
     * is 4 plus the size of its optional HTLC status list.
     */
    override fun allocationSize(value: PaymentDetailsFilter) = when(value) {
        is PaymentDetailsFilter.Spark -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalSequenceTypeSparkHtlcStatus.allocationSize(value.`htlcStatus`)
                + FfiConverterOptionalBoolean.allocationSize(value.`conversionRefundNeeded`)
            )
        }
        is PaymentDetailsFilter.Token -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalBoolean.allocationSize(value.`conversionRefundNeeded`)
                + FfiConverterOptionalString.allocationSize(value.`txHash`)
                + FfiConverterOptionalTypeTokenTransactionType.allocationSize(value.`txType`)
            )
        }
        is PaymentDetailsFilter.Lightning -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalSequenceTypeSparkHtlcStatus.allocationSize(value.`htlcStatus`)
            )
        }
    }

    override fun write(value: PaymentDetailsFilter, buf: ByteBuffer) {
        when(value) {
            is PaymentDetailsFilter.Spark -> {
                buf.putInt(1)
                FfiConverterOptionalSequenceTypeSparkHtlcStatus.write(value.`htlcStatus`, buf)
                FfiConverterOptionalBoolean.write(value.`conversionRefundNeeded`, buf)
                Unit
            }
            is PaymentDetailsFilter.Token -> {
                // Same field order as the tag 2 read: conversionRefundNeeded, then txHash, then
                // txType.
                buf.putInt(2)
                FfiConverterOptionalBoolean.write(value.`conversionRefundNeeded`, buf)
                FfiConverterOptionalString.write(value.`txHash`, buf)
                FfiConverterOptionalTypeTokenTransactionType.write(value.`txType`, buf)
                Unit
            }
            is PaymentDetailsFilter.Lightning -> {
                buf.putInt(3)
                FfiConverterOptionalSequenceTypeSparkHtlcStatus.write(value.`htlcStatus`, buf)
                Unit
            }
        }
    }


}
