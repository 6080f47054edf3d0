/*
 * Converts a CheckLightningAddressRequest to and from a byte buffer; its only field is the
 * username string, so encoding, sizing and decoding all come down to the string converter.
 */
package vallazo

public object FfiConverterTypeCheckLightningAddressRequest: FfiConverterRustBuffer<CheckLightningAddressRequest> {
    override fun read(buf: ByteBuffer): CheckLightningAddressRequest {
        return CheckLightningAddressRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: CheckLightningAddressRequest) = (
            FfiConverterString.allocationSize(value.username)
    )

    override fun write(value: CheckLightningAddressRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.username, buf)
    }
}
