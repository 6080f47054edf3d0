/*
 * Reads and writes a List<IdentifierSignaturePair> as a 4-byte count followed by each pair's
 * encoding, using FfiConverterTypeIdentifierSignaturePair for the elements.
 */
package vallazo

public object FfiConverterSequenceTypeIdentifierSignaturePair: FfiConverterRustBuffer<List<IdentifierSignaturePair>> {
    override fun read(buf: ByteBuffer): List<IdentifierSignaturePair> {
        val len = buf.getInt()
        return List<IdentifierSignaturePair>(len) {
            FfiConverterTypeIdentifierSignaturePair.read(buf)
        }
    }

    override fun allocationSize(value: List<IdentifierSignaturePair>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeIdentifierSignaturePair.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IdentifierSignaturePair>, buf: ByteBuffer) {
        // The elements are written in list order, which is the order read relies on when it
        // rebuilds the list.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIdentifierSignaturePair.write(it, buf)
        }
    }
}
