/*
 * Serializes a List<ExternalOperatorRecipient> into a ByteBuffer as a 4-byte element count
 * followed by each element's encoding, and reads that layout back; read, write and allocationSize
 * must all agree on it.
 */
package vallazo

public object FfiConverterSequenceTypeExternalOperatorRecipient: FfiConverterRustBuffer<List<ExternalOperatorRecipient>> {
    override fun read(buf: ByteBuffer): List<ExternalOperatorRecipient> {
        val len = buf.getInt()
        // A negative count read from the buffer makes the List constructor throw instead of
        // returning a list.
        return List<ExternalOperatorRecipient>(len) {
            FfiConverterTypeExternalOperatorRecipient.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalOperatorRecipient>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeExternalOperatorRecipient.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalOperatorRecipient>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeExternalOperatorRecipient.write(it, buf)
        }
    }
}
