/*
 * Encodes lists of Payment as a 4-byte count followed by each element's bytes from
 * FfiConverterTypePayment, and decodes that layout back in the same order.
 */
package vallazo

public object FfiConverterSequenceTypePayment: FfiConverterRustBuffer<List<Payment>> {
    override fun write(value: List<Payment>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePayment.write(it, buf)
        }
    }

    override fun allocationSize(value: List<Payment>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePayment.allocationSize(it) }
        // An empty list still needs the 4 count bytes.
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<Payment> {
        val len = buf.getInt()
        return List<Payment>(len, { 
            FfiConverterTypePayment.read(buf)
         })
    }
}
