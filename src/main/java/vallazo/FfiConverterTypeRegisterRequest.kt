/*
 * Converts RegisterRequest by sending its one optional label through the optional String
 * converter, so the whole request is just that optional value, including when it is null.
 */
package vallazo

/** Serializes RegisterRequest: its fields in declaration order. */
object FfiConverterTypeRegisterRequest: FfiConverterRustBuffer<RegisterRequest> {
    override fun read(buf: ByteBuffer): RegisterRequest {
        return RegisterRequest(
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RegisterRequest) = (
            FfiConverterOptionalString.allocationSize(value.`label`)
    )

    override fun write(value: RegisterRequest, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`label`, buf)
    }
}
