/*
 * Encodes a Contact as three strings (id, name, paymentIdentifier) followed by two unsigned longs
 * (createdAt, updatedAt).
 */
package vallazo

/** Serializes Contact: its fields in declaration order. */
object FfiConverterTypeContact: FfiConverterRustBuffer<Contact> {
    /**
     * The three String reads and the two ULong reads are told apart only by position, so
     * reordering either group silently swaps values such as createdAt and updatedAt instead of
     * failing.
     */
    override fun read(buf: ByteBuffer): Contact {
        return Contact(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * Total encoded size, the sum of the five fields.
     */
    override fun allocationSize(value: Contact) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`paymentIdentifier`) +
            FfiConverterULong.allocationSize(value.`createdAt`) +
            FfiConverterULong.allocationSize(value.`updatedAt`)
    )

    override fun write(value: Contact, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`paymentIdentifier`, buf)
        FfiConverterULong.write(value.`createdAt`, buf)
        FfiConverterULong.write(value.`updatedAt`, buf)
    }
}
