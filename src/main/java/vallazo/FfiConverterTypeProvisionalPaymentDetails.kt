package vallazo

/**
 * Encodes ProvisionalPaymentDetails as a 4-byte tag (1 Bitcoin, 2 Lightning, 3 Spark, 4 Token)
 * followed by that variant's strings.
 */
public object FfiConverterTypeProvisionalPaymentDetails : FfiConverterRustBuffer<ProvisionalPaymentDetails> {
    override fun read(buf: ByteBuffer): ProvisionalPaymentDetails {
        return when(buf.getInt()) {
            1 -> ProvisionalPaymentDetails.Bitcoin(
                FfiConverterString.read(buf),
                )
            2 -> ProvisionalPaymentDetails.Lightning(
                FfiConverterString.read(buf),
                )
            3 -> ProvisionalPaymentDetails.Spark(
                FfiConverterString.read(buf),
                )
            // Token holds two strings, token id and then pay request. This order must match write.
            4 -> ProvisionalPaymentDetails.Token(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the 4-byte tag plus the variant's strings, so Token counts both of its strings.
     * The total must match what write puts out.
     */
    override fun allocationSize(value: ProvisionalPaymentDetails) = when(value) {
        is ProvisionalPaymentDetails.Bitcoin -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.withdrawalAddress)
        )
        is ProvisionalPaymentDetails.Lightning -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.invoice)
        )
        is ProvisionalPaymentDetails.Spark -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.payRequest)
        )
        is ProvisionalPaymentDetails.Token -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.tokenId)
            + FfiConverterString.allocationSize(value.payRequest)
        )
    }

    /**
     * Uses the same tag numbers read expects. An unknown tag on read throws rather than falling
     * back to some variant.
     */
    override fun write(value: ProvisionalPaymentDetails, buf: ByteBuffer) {
        when(value) {
            is ProvisionalPaymentDetails.Bitcoin -> {
                buf.putInt(1)
                FfiConverterString.write(value.withdrawalAddress, buf)
                Unit
            }
            is ProvisionalPaymentDetails.Lightning -> {
                buf.putInt(2)
                FfiConverterString.write(value.invoice, buf)
                Unit
            }
            is ProvisionalPaymentDetails.Spark -> {
                buf.putInt(3)
                FfiConverterString.write(value.payRequest, buf)
                Unit
            }
            is ProvisionalPaymentDetails.Token -> {
                buf.putInt(4)
                FfiConverterString.write(value.tokenId, buf)
                FfiConverterString.write(value.payRequest, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
