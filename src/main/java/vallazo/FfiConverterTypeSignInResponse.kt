/*
 * Converts a SignInResponse to and from a byte buffer as wallet, labels, then an optional
 * credential, with read, write and allocationSize all following that order.
 */
package vallazo

public object FfiConverterTypeSignInResponse: FfiConverterRustBuffer<SignInResponse> {
    override fun read(buf: ByteBuffer): SignInResponse {
        return SignInResponse(
            FfiConverterTypeWallet.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalTypePasskeyCredential.read(buf),
        )
    }

    /**
     * The size is the sum of what the same three converters report for the fields that write
     * emits, so the buffer can be sized before writing.
     */
    override fun allocationSize(value: SignInResponse) = (
            FfiConverterTypeWallet.allocationSize(value.`wallet`) +
            FfiConverterSequenceString.allocationSize(value.`labels`) +
            FfiConverterOptionalTypePasskeyCredential.allocationSize(value.`credential`)
    )

    override fun write(value: SignInResponse, buf: ByteBuffer) {
        FfiConverterTypeWallet.write(value.`wallet`, buf)
        FfiConverterSequenceString.write(value.`labels`, buf)
        FfiConverterOptionalTypePasskeyCredential.write(value.`credential`, buf)
    }
}
