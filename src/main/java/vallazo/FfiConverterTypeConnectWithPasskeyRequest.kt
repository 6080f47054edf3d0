/*
 * Encodes a ConnectWithPasskeyRequest as an optional label followed by two optional lists of byte
 * arrays, allowCredentials and then excludeCredentials.
 */
package vallazo

/** Serializes ConnectWithPasskeyRequest: its fields in declaration order. */
object FfiConverterTypeConnectWithPasskeyRequest: FfiConverterRustBuffer<ConnectWithPasskeyRequest> {
    /**
     * Both credential lists use the same converter, so swapping the second and third reads would
     * still compile but would put allowed credentials into excludeCredentials. The order must
     * mirror write.
     */
    override fun read(buf: ByteBuffer): ConnectWithPasskeyRequest {
        return ConnectWithPasskeyRequest(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceByteArray.read(buf),
            FfiConverterOptionalSequenceByteArray.read(buf),
        )
    }

    /**
     * Sums the three field sizes so the buffer fits what write emits.
     */
    override fun allocationSize(value: ConnectWithPasskeyRequest) = (
            FfiConverterOptionalString.allocationSize(value.`label`) +
            FfiConverterOptionalSequenceByteArray.allocationSize(value.`allowCredentials`) +
            FfiConverterOptionalSequenceByteArray.allocationSize(value.`excludeCredentials`)
    )

    override fun write(value: ConnectWithPasskeyRequest, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`label`, buf)
        FfiConverterOptionalSequenceByteArray.write(value.`allowCredentials`, buf)
        FfiConverterOptionalSequenceByteArray.write(value.`excludeCredentials`, buf)
    }
}
