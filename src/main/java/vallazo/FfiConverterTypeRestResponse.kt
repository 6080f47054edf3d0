/*
 * Encodes a RestResponse as its status code, an unsigned short, followed by the body string. Write
 * and read keep that order, so the status is always taken from the buffer first.
 */
package vallazo

public object FfiConverterTypeRestResponse: FfiConverterRustBuffer<RestResponse> {
    override fun read(buf: ByteBuffer): RestResponse {
        return RestResponse(
            status = FfiConverterUShort.read(buf),
            body = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RestResponse) = (
            FfiConverterUShort.allocationSize(value.status) +
            FfiConverterString.allocationSize(value.body)
    )

    override fun write(value: RestResponse, buf: ByteBuffer) {
        FfiConverterUShort.write(value.status, buf)
        FfiConverterString.write(value.body, buf)
    }
}
