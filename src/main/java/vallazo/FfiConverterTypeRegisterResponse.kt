/*
 * Converts a RegisterResponse to and from a RustBuffer byte stream by handing each field to its
 * own converter: the wallet first, then the optional passkey credential. Read and write must keep
 * that same field order to stay in step.
 */
package vallazo

public object FfiConverterTypeRegisterResponse: FfiConverterRustBuffer<RegisterResponse> {
    override fun read(buf: ByteBuffer): RegisterResponse {
        return RegisterResponse(
            wallet = FfiConverterTypeWallet.read(buf),
            credential = FfiConverterOptionalTypePasskeyCredential.read(buf),
        )
    }

    override fun allocationSize(value: RegisterResponse) = (
            FfiConverterTypeWallet.allocationSize(value.wallet) +
            FfiConverterOptionalTypePasskeyCredential.allocationSize(value.credential)
    )

    override fun write(value: RegisterResponse, buf: ByteBuffer) {
        FfiConverterTypeWallet.write(value.wallet, buf)
        FfiConverterOptionalTypePasskeyCredential.write(value.credential, buf)
    }
}
