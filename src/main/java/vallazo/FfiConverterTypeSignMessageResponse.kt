/*
 * Converts a SignMessageResponse to and from a byte buffer as two strings, pubkey then signature.
 */
package vallazo

public object FfiConverterTypeSignMessageResponse: FfiConverterRustBuffer<SignMessageResponse> {
    /**
     * Both fields use one converter, so nothing in the bytes tells them apart except their
     * position; swapping these reads would silently exchange pubkey and signature.
     */
    override fun read(buf: ByteBuffer): SignMessageResponse {
        return SignMessageResponse(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SignMessageResponse) = (
            FfiConverterString.allocationSize(value.`pubkey`) +
            FfiConverterString.allocationSize(value.`signature`)
    )

    override fun write(value: SignMessageResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`pubkey`, buf)
        FfiConverterString.write(value.`signature`, buf)
    }
}
