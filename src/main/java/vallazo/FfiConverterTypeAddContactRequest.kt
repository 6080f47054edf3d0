/*
 * Serializes an AddContactRequest as two length-prefixed strings, name then paymentIdentifier.
 */
package vallazo

/** Serializes AddContactRequest: its fields in declaration order. */
object FfiConverterTypeAddContactRequest: FfiConverterRustBuffer<AddContactRequest> {
    override fun read(buf: ByteBuffer): AddContactRequest {
        // The arguments are positional, so the string read first becomes name; changing the write
        // order without changing this would swap the two fields.
        return AddContactRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AddContactRequest) = (
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`paymentIdentifier`)
    )

    override fun write(value: AddContactRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`paymentIdentifier`, buf)
    }
}
