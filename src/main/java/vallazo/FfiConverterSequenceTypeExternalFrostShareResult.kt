/*
 * Encodes List<ExternalFrostShareResult> as a 4-byte count followed by the elements one after
 * another. read, allocationSize and write all share this layout, so changing one without the
 * others breaks round-tripping.
 */
package vallazo

public object FfiConverterSequenceTypeExternalFrostShareResult : FfiConverterRustBuffer<List<ExternalFrostShareResult>> {
    override fun read(buf: ByteBuffer): List<ExternalFrostShareResult> {
        val len = buf.getInt()
        // Elements are read in sequence, and each call advances the buffer past that element's
        // bytes.
        return List<ExternalFrostShareResult>(len) {
            FfiConverterTypeExternalFrostShareResult.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalFrostShareResult>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalFrostShareResult.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalFrostShareResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalFrostShareResult.write(it, buf)
        }
    }
}
