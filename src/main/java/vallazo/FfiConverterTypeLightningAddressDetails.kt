/*
 * Converts a LightningAddressDetails to and from a byte buffer by handing each field to its own
 * converter, the address first and then the pay request. read, write and allocationSize must all
 * keep this same field order.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeLightningAddressDetails: FfiConverterRustBuffer<LightningAddressDetails> {
    override fun read(buf: ByteBuffer): LightningAddressDetails {
        return LightningAddressDetails(
            FfiConverterString.read(buf),
            FfiConverterTypeLnurlPayRequestDetails.read(buf),
        )
    }

    override fun allocationSize(value: LightningAddressDetails) = (
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterTypeLnurlPayRequestDetails.allocationSize(value.`payRequest`)
    )

    override fun write(value: LightningAddressDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`address`, buf)
        FfiConverterTypeLnurlPayRequestDetails.write(value.`payRequest`, buf)
    }
}
