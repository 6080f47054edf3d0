/*
 * Encodes a ConnectWithPasskeyResponse as a wallet, an optional passkey credential and a list of
 * label strings, in that order. read rebuilds the response by position from the three converters,
 * allocationSize adds their sizes, and write emits them the same way, so the three method bodies
 * must change together.
 */
package vallazo

/** Serializes ConnectWithPasskeyResponse: its fields in declaration order. */
object FfiConverterTypeConnectWithPasskeyResponse: FfiConverterRustBuffer<ConnectWithPasskeyResponse> {
    override fun read(buf: ByteBuffer): ConnectWithPasskeyResponse {
        return ConnectWithPasskeyResponse(
            FfiConverterTypeWallet.read(buf),
            FfiConverterOptionalTypePasskeyCredential.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ConnectWithPasskeyResponse) = (
            FfiConverterTypeWallet.allocationSize(value.`wallet`) +
            FfiConverterOptionalTypePasskeyCredential.allocationSize(value.`credential`) +
            FfiConverterSequenceString.allocationSize(value.`labels`)
    )

    override fun write(value: ConnectWithPasskeyResponse, buf: ByteBuffer) {
        FfiConverterTypeWallet.write(value.`wallet`, buf)
        FfiConverterOptionalTypePasskeyCredential.write(value.`credential`, buf)
        FfiConverterSequenceString.write(value.`labels`, buf)
    }
}
