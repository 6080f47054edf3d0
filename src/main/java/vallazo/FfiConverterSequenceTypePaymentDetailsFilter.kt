/*
 * Serializes lists of PaymentDetailsFilter: write puts the count as a 4-byte Int, then each
 * filter, and allocationSize returns the same total byte count that write produces.
 */
package vallazo

public object FfiConverterSequenceTypePaymentDetailsFilter: FfiConverterRustBuffer<List<PaymentDetailsFilter>> {
    override fun write(value: List<PaymentDetailsFilter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentDetailsFilter.write(it, buf)
        }
    }

    override fun allocationSize(value: List<PaymentDetailsFilter>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePaymentDetailsFilter.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<PaymentDetailsFilter> {
        val len = buf.getInt()
        // Exactly len elements are read, so a count that disagrees with the data leaves the buffer
        // at the wrong position for later reads.
        return List<PaymentDetailsFilter>(len, { 
            FfiConverterTypePaymentDetailsFilter.read(buf)
         })
    }
}
