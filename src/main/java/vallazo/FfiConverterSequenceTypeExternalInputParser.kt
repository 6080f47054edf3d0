/*
 * Moves lists of ExternalInputParser across a byte buffer. write stores the size and then each
 * element, read rebuilds the list in the same order, and allocationSize predicts how many bytes
 * write produces.
 */
package vallazo

public object FfiConverterSequenceTypeExternalInputParser : FfiConverterRustBuffer<List<ExternalInputParser>> {
    override fun read(buf: ByteBuffer): List<ExternalInputParser> {
        val len = buf.getInt()
        return List<ExternalInputParser>(len) {
            FfiConverterTypeExternalInputParser.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalInputParser>): ULong {
        val sizeForLength = 4UL
        // For an empty list this sum is 0, which gives a total of 4.
        val sizeForItems = value.map { FfiConverterTypeExternalInputParser.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalInputParser>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalInputParser.write(it, buf)
        }
    }
}
