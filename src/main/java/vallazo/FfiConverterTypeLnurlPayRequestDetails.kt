/*
 * Converts LnurlPayRequestDetails, a ten-field record that mixes strings, two ULong bounds, a
 * UShort, optional strings and an optional Boolean. The three methods walk the fields in one
 * shared order, and nothing in the bytes marks where a field begins, so each converter must
 * consume exactly what its counterpart wrote.
 */
package vallazo

/** Serializes LnurlPayRequestDetails: its fields in declaration order. */
object FfiConverterTypeLnurlPayRequestDetails: FfiConverterRustBuffer<LnurlPayRequestDetails> {
    override fun read(buf: ByteBuffer): LnurlPayRequestDetails {
        // minSendable and maxSendable are both ULong values read back to back, so the stream
        // cannot reveal whether they were swapped; only their position decides which is which.
        return LnurlPayRequestDetails(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlPayRequestDetails) = (
            FfiConverterString.allocationSize(value.`callback`) +
            FfiConverterULong.allocationSize(value.`minSendable`) +
            FfiConverterULong.allocationSize(value.`maxSendable`) +
            FfiConverterString.allocationSize(value.`metadataStr`) +
            FfiConverterUShort.allocationSize(value.`commentAllowed`) +
            FfiConverterString.allocationSize(value.`domain`) +
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterOptionalString.allocationSize(value.`address`) +
            FfiConverterOptionalBoolean.allocationSize(value.`allowsNostr`) +
            FfiConverterOptionalString.allocationSize(value.`nostrPubkey`)
    )

    override fun write(value: LnurlPayRequestDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`callback`, buf)
        FfiConverterULong.write(value.`minSendable`, buf)
        FfiConverterULong.write(value.`maxSendable`, buf)
        FfiConverterString.write(value.`metadataStr`, buf)
        // commentAllowed goes through the UShort converter and must be read back with that same
        // converter, or the strings that follow will not line up.
        FfiConverterUShort.write(value.`commentAllowed`, buf)
        FfiConverterString.write(value.`domain`, buf)
        FfiConverterString.write(value.`url`, buf)
        FfiConverterOptionalString.write(value.`address`, buf)
        FfiConverterOptionalBoolean.write(value.`allowsNostr`, buf)
        FfiConverterOptionalString.write(value.`nostrPubkey`, buf)
    }
}
