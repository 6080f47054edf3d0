/*
 * Encodes lists of PaymentStatus as a 4-byte count plus each status written by
 * FfiConverterTypePaymentStatus, and reads them back in order.
 */
package vallazo

public object FfiConverterSequenceTypePaymentStatus: FfiConverterRustBuffer<List<PaymentStatus>> {
    override fun write(value: List<PaymentStatus>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentStatus.write(it, buf)
        }
    }

    override fun allocationSize(value: List<PaymentStatus>): ULong {
        val sizeForLength = 4UL
        // If three statuses take 4 bytes each, this sum is 12, giving 16 in total.
        val sizeForItems = value.sumOf { FfiConverterTypePaymentStatus.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<PaymentStatus> {
        val len = buf.getInt()
        return List<PaymentStatus>(len, { 
            FfiConverterTypePaymentStatus.read(buf)
         })
    }
}
