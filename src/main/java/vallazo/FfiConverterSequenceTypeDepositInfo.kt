/*
 * Converts a list of DepositInfo to and from a buffer as a 4-byte element count followed by each
 * element in list order, with every element encoded by FfiConverterTypeDepositInfo.
 */
package vallazo

public object FfiConverterSequenceTypeDepositInfo : FfiConverterRustBuffer<List<DepositInfo>> {
    override fun read(buf: ByteBuffer): List<DepositInfo> {
        val len = buf.getInt()
        return List<DepositInfo>(len) {
            FfiConverterTypeDepositInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<DepositInfo>): ULong {
        // Covers the count that write stores with putInt, so an empty list needs exactly 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDepositInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DepositInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDepositInfo.write(it, buf)
        }
    }
}
