/*
 * Serializes a list of ExternalTxOutput as a 4-byte count and then each output through
 * FfiConverterTypeExternalTxOutput.
 */
package vallazo

/** A list of ExternalTxOutput: a 4-byte count, then the items. */
object FfiConverterSequenceTypeExternalTxOutput : FfiConverterRustBuffer<List<ExternalTxOutput>> {
    override fun read(buf: ByteBuffer): List<ExternalTxOutput> {
        val len = buf.getInt()
        // Items share one buffer and are read back to back, so each output is read in full before
        // the next starts; a count of 0 reads nothing more.
        return List<ExternalTxOutput>(len) {
            FfiConverterTypeExternalTxOutput.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalTxOutput>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalTxOutput.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalTxOutput>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalTxOutput.write(it, buf)
        }
    }
}
