/*
 * Converts a CheckMessageRequest to and from a byte buffer as three strings in a fixed order:
 * message, pubkey, signature. read fills the constructor positionally, so changing the order in
 * any one method would put a string into the wrong field without any error.
 */
package vallazo

public object FfiConverterTypeCheckMessageRequest: FfiConverterRustBuffer<CheckMessageRequest> {
    override fun read(buf: ByteBuffer): CheckMessageRequest {
        return CheckMessageRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: CheckMessageRequest) = (
            FfiConverterString.allocationSize(value.message) +
            FfiConverterString.allocationSize(value.pubkey) +
            FfiConverterString.allocationSize(value.signature)
    )

    override fun write(value: CheckMessageRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.message, buf)
        FfiConverterString.write(value.pubkey, buf)
        FfiConverterString.write(value.signature, buf)
    }
}
