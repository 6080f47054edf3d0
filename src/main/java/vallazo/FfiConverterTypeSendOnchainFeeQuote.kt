/*
 * Encodes an on-chain fee quote as its id, its expiresAt number, and then three speed quotes for
 * fast, medium and slow. The nested speed quotes are handled by the speed-quote converter.
 */
package vallazo

/** Serializes SendOnchainFeeQuote: its fields in declaration order. */
object FfiConverterTypeSendOnchainFeeQuote: FfiConverterRustBuffer<SendOnchainFeeQuote> {
    override fun read(buf: ByteBuffer): SendOnchainFeeQuote {
        // The three speed-quote reads are identical calls, so only their position assigns them:
        // the first becomes speedFast, the second speedMedium and the third speedSlow, matching
        // the write order.
        return SendOnchainFeeQuote(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeSendOnchainSpeedFeeQuote.read(buf),
            FfiConverterTypeSendOnchainSpeedFeeQuote.read(buf),
            FfiConverterTypeSendOnchainSpeedFeeQuote.read(buf),
        )
    }

    /**
     * The size is the sum of the five field sizes, the same parts write emits.
     */
    override fun allocationSize(value: SendOnchainFeeQuote) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterULong.allocationSize(value.`expiresAt`) +
            FfiConverterTypeSendOnchainSpeedFeeQuote.allocationSize(value.`speedFast`) +
            FfiConverterTypeSendOnchainSpeedFeeQuote.allocationSize(value.`speedMedium`) +
            FfiConverterTypeSendOnchainSpeedFeeQuote.allocationSize(value.`speedSlow`)
    )

    override fun write(value: SendOnchainFeeQuote, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterULong.write(value.`expiresAt`, buf)
        FfiConverterTypeSendOnchainSpeedFeeQuote.write(value.`speedFast`, buf)
        FfiConverterTypeSendOnchainSpeedFeeQuote.write(value.`speedMedium`, buf)
        FfiConverterTypeSendOnchainSpeedFeeQuote.write(value.`speedSlow`, buf)
    }
}
