/*
 * Reads and writes List<ExternalFrostJob> in a length-prefixed layout whose per-element bytes come
 * from FfiConverterTypeExternalFrostJob.
 */
package vallazo

public object FfiConverterSequenceTypeExternalFrostJob : FfiConverterRustBuffer<List<ExternalFrostJob>> {
    override fun read(buf: ByteBuffer): List<ExternalFrostJob> {
        val len = buf.getInt()
        return List<ExternalFrostJob>(len) {
            FfiConverterTypeExternalFrostJob.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalFrostJob>): ULong {
        val sizeForLength = 4UL
        // Adds up each element's own size, so two jobs of 10 and 12 bytes give a total of 4 + 22 =
        // 26 bytes.
        val sizeForItems = value.map { FfiConverterTypeExternalFrostJob.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalFrostJob>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalFrostJob.write(it, buf)
        }
    }
}
