/*
 * Serializes SetLnurlMetadataItem as four fields placed back to back: the required paymentHash
 * string, then the three optional strings senderComment, nostrZapRequest and nostrZapReceipt.
 */
package vallazo

public object FfiConverterTypeSetLnurlMetadataItem: FfiConverterRustBuffer<SetLnurlMetadataItem> {
    /**
     * The arguments are passed by position, so each read must line up with write's field order;
     * any mismatch shifts every later field.
     */
    override fun read(buf: ByteBuffer): SetLnurlMetadataItem {
        return SetLnurlMetadataItem(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sums the four field sizes in the same order that write emits them, with no extra header
     * bytes.
     */
    override fun allocationSize(value: SetLnurlMetadataItem) = (
            FfiConverterString.allocationSize(value.paymentHash) +
                    FfiConverterOptionalString.allocationSize(value.senderComment) +
                    FfiConverterOptionalString.allocationSize(value.nostrZapRequest) +
                    FfiConverterOptionalString.allocationSize(value.nostrZapReceipt)
            )

    override fun write(value: SetLnurlMetadataItem, buf: ByteBuffer) {
        FfiConverterString.write(value.paymentHash, buf)
        FfiConverterOptionalString.write(value.senderComment, buf)
        FfiConverterOptionalString.write(value.nostrZapRequest, buf)
        FfiConverterOptionalString.write(value.nostrZapReceipt, buf)
    }
}
