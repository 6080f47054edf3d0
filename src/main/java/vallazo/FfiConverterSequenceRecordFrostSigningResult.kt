/*
 * Serializes a list of FrostSigningResult as a 4-byte count and then each record in list order,
 * with every item handled by FfiConverterRecordFrostSigningResult.
 */
package vallazo

/** A list of FrostSigningResult: a 4-byte count, then the items. */
object FfiConverterSequenceRecordFrostSigningResult : FfiConverterRustBuffer<List<FrostSigningResult>> {
    override fun read(buf: ByteBuffer): List<FrostSigningResult> {
        val len = buf.getInt()
        // Each item's read advances the shared buffer, so items come back in the order write
        // emitted them; a count of 0 gives an empty list.
        return List<FrostSigningResult>(len) {
            FfiConverterRecordFrostSigningResult.read(buf)
        }
    }

    override fun allocationSize(value: List<FrostSigningResult>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterRecordFrostSigningResult.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FrostSigningResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterRecordFrostSigningResult.write(it, buf)
        }
    }
}
