/*
 * Encodes a speed fee quote as two unsigned long amounts, userFeeSat then l1BroadcastFeeSat, with
 * no tag.
 */
package vallazo

/** Serializes SendOnchainSpeedFeeQuote: its fields in declaration order. */
object FfiConverterTypeSendOnchainSpeedFeeQuote: FfiConverterRustBuffer<SendOnchainSpeedFeeQuote> {
    override fun read(buf: ByteBuffer): SendOnchainSpeedFeeQuote {
        // Both fields use the same converter, so only their order tells them apart; read and write
        // must keep userFeeSat first.
        return SendOnchainSpeedFeeQuote(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: SendOnchainSpeedFeeQuote) = (
            FfiConverterULong.allocationSize(value.`userFeeSat`) +
            FfiConverterULong.allocationSize(value.`l1BroadcastFeeSat`)
    )

    override fun write(value: SendOnchainSpeedFeeQuote, buf: ByteBuffer) {
        FfiConverterULong.write(value.`userFeeSat`, buf)
        FfiConverterULong.write(value.`l1BroadcastFeeSat`, buf)
    }
}
