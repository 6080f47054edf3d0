/*
 * Encodes a List<IdentifierCommitmentPair> as a 4-byte count plus the elements in order, and
 * decodes the same layout. Each element is handled by its own converter.
 */
package vallazo

public object FfiConverterSequenceTypeIdentifierCommitmentPair: FfiConverterRustBuffer<List<IdentifierCommitmentPair>> {
    override fun read(buf: ByteBuffer): List<IdentifierCommitmentPair> {
        val len = buf.getInt()
        return List<IdentifierCommitmentPair>(len) {
            // Each call advances buf past one element, so the elements come back in the order
            // write emitted them.
            FfiConverterTypeIdentifierCommitmentPair.read(buf)
        }
    }

    override fun allocationSize(value: List<IdentifierCommitmentPair>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeIdentifierCommitmentPair.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IdentifierCommitmentPair>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIdentifierCommitmentPair.write(it, buf)
        }
    }
}
