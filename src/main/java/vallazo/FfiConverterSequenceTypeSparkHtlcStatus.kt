/*
 * Serializes a list of SparkHtlcStatus as a 4-byte count followed by each status through
 * FfiConverterTypeSparkHtlcStatus.
 */
package vallazo

/** A list of SparkHtlcStatus: a 4-byte count, then the items. */
object FfiConverterSequenceTypeSparkHtlcStatus : FfiConverterRustBuffer<List<SparkHtlcStatus>> {
    override fun read(buf: ByteBuffer): List<SparkHtlcStatus> {
        val len = buf.getInt()
        // Statuses are read in sequence from the shared buffer, so their order matches write's; a
        // count of 0 returns an empty list.
        return List<SparkHtlcStatus>(len) {
            FfiConverterTypeSparkHtlcStatus.read(buf)
        }
    }

    override fun allocationSize(value: List<SparkHtlcStatus>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSparkHtlcStatus.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SparkHtlcStatus>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSparkHtlcStatus.write(it, buf)
        }
    }
}
