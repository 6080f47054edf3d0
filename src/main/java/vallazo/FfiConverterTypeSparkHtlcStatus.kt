/*
 * Stores an HTLC status as its ordinal plus one. read maps the number back through entries, and a
 * value of 0 or one above the entry count raises RuntimeException wrapping the index error.
 */
package vallazo

/** Serializes SparkHtlcStatus as a 4-byte ordinal + 1. */
object FfiConverterTypeSparkHtlcStatus: FfiConverterRustBuffer<SparkHtlcStatus> {
    override fun read(buf: ByteBuffer) = try {
        SparkHtlcStatus.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SparkHtlcStatus) = 4UL

    override fun write(value: SparkHtlcStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
