/*
 * Serializes a list of SparkSigningOperator as a 4-byte count and then each operator, in order,
 * through FfiConverterTypeSparkSigningOperator.
 */
package vallazo

/** A list of SparkSigningOperator: a 4-byte count, then the items. */
object FfiConverterSequenceTypeSparkSigningOperator : FfiConverterRustBuffer<List<SparkSigningOperator>> {
    override fun read(buf: ByteBuffer): List<SparkSigningOperator> {
        val len = buf.getInt()
        return List<SparkSigningOperator>(len) {
            FfiConverterTypeSparkSigningOperator.read(buf)
        }
    }

    /**
     * Two operators cost 4 plus both operators' sizes; an empty list costs only the 4-byte count.
     */
    override fun allocationSize(value: List<SparkSigningOperator>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSparkSigningOperator.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SparkSigningOperator>, buf: ByteBuffer) {
        // The count must come first because read uses it to decide how many operators to read.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSparkSigningOperator.write(it, buf)
        }
    }
}
