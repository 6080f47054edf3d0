/*
 * Converts an UpdateContactRequest to and from a buffer as three strings in the order id, name,
 * payment identifier, with nothing between them.
 */
package vallazo

public object FfiConverterTypeUpdateContactRequest: FfiConverterRustBuffer<UpdateContactRequest> {
    /**
     * All three fields use the same string converter, so only their position tells them apart, and
     * swapping two lines silently swaps the values.
     */
    override fun read(buf: ByteBuffer): UpdateContactRequest {
        return UpdateContactRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UpdateContactRequest) = (
            FfiConverterString.allocationSize(value.`id`)
            + FfiConverterString.allocationSize(value.`name`)
            + FfiConverterString.allocationSize(value.`paymentIdentifier`)
    )

    override fun write(value: UpdateContactRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`paymentIdentifier`, buf)
    }
}
