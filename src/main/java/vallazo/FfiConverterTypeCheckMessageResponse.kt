/*
 * Converts a CheckMessageResponse, which holds just the isValid flag, to and from a byte buffer,
 * so its size and bytes are whatever the boolean converter produces.
 */
package vallazo

public object FfiConverterTypeCheckMessageResponse: FfiConverterRustBuffer<CheckMessageResponse> {
    override fun read(buf: ByteBuffer): CheckMessageResponse {
        return CheckMessageResponse(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: CheckMessageResponse) = (
            FfiConverterBoolean.allocationSize(value.isValid)
    )

    override fun write(value: CheckMessageResponse, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isValid, buf)
    }
}
