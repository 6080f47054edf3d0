/*
 * Serializes lists of UnilateralExitTransaction as a 4-byte count followed by each element, using
 * FfiConverterTypeUnilateralExitTransaction for every item in both directions.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceTypeUnilateralExitTransaction: FfiConverterRustBuffer<List<UnilateralExitTransaction>> {
    override fun read(buf: ByteBuffer): List<UnilateralExitTransaction> {
        val len = buf.getInt()
        return List<UnilateralExitTransaction>(len) {
            FfiConverterTypeUnilateralExitTransaction.read(buf)
        }
    }

    override fun allocationSize(value: List<UnilateralExitTransaction>): ULong {
        // The total is the exact byte count write produces. For example, two transactions needing
        // 10 and 12 bytes give 4 + 22 = 26.
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeUnilateralExitTransaction.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<UnilateralExitTransaction>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeUnilateralExitTransaction.write(it, buf)
        }
    }
}
