/*
 * Converts lists of ProvisionalPayment to and from a buffer: write puts the list size and then
 * each element through FfiConverterTypeProvisionalPayment, and read takes them back in the same
 * order.
 */
package vallazo

public object FfiConverterSequenceTypeProvisionalPayment: FfiConverterRustBuffer<List<ProvisionalPayment>> {
    override fun read(buf: ByteBuffer): List<ProvisionalPayment> {
        val len = buf.getInt()
        // The element reader runs len times in index order; a count of zero gives an empty list
        // and a negative count makes the List constructor throw.
        return List<ProvisionalPayment>(len) {
            FfiConverterTypeProvisionalPayment.read(buf)
        }
    }

    override fun allocationSize(value: List<ProvisionalPayment>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeProvisionalPayment.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ProvisionalPayment>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeProvisionalPayment.write(it, buf)
        }
    }
}
