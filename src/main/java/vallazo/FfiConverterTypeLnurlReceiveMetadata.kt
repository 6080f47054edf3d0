/*
 * Converts LnurlReceiveMetadata as three optional strings in a fixed order: nostrZapRequest,
 * nostrZapReceipt, senderComment. Each goes through FfiConverterOptionalString, so an absent value
 * is still encoded by that converter rather than skipped.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLnurlReceiveMetadata : FfiConverterRustBuffer<LnurlReceiveMetadata> {
    override fun read(buf: ByteBuffer): LnurlReceiveMetadata {
        return LnurlReceiveMetadata(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlReceiveMetadata) = (
            FfiConverterOptionalString.allocationSize(value.`nostrZapRequest`) +
                    FfiConverterOptionalString.allocationSize(value.`nostrZapReceipt`) +
                    FfiConverterOptionalString.allocationSize(value.`senderComment`)
            )

    /**
     * read fills the constructor by position, so swapping two of these writes would swap the
     * fields on the reading side without any error.
     */
    override fun write(value: LnurlReceiveMetadata, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`nostrZapRequest`, buf)
        FfiConverterOptionalString.write(value.`nostrZapReceipt`, buf)
        FfiConverterOptionalString.write(value.`senderComment`, buf)
    }
}
