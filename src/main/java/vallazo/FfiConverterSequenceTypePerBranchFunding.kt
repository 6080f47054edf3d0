/*
 * Puts lists of PerBranchFunding into a buffer as a count-prefixed sequence, with each element
 * handled by FfiConverterTypePerBranchFunding.
 */
package vallazo

public object FfiConverterSequenceTypePerBranchFunding: FfiConverterRustBuffer<List<PerBranchFunding>> {
    override fun read(buf: ByteBuffer): List<PerBranchFunding> {
        val len = buf.getInt()
        return List<PerBranchFunding>(len) {
            FfiConverterTypePerBranchFunding.read(buf)
        }
    }

    override fun allocationSize(value: List<PerBranchFunding>): ULong {
        // The total is the 4-byte count plus the size of each element, so two elements of 10 bytes
        // give 4 + 20 = 24 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePerBranchFunding.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerBranchFunding>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerBranchFunding.write(it, buf)
        }
    }
}
