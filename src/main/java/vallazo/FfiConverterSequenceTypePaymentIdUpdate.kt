/*
 * Converts lists of PaymentIdUpdate to and from a buffer as a 4-byte count followed by each
 * element encoded by FfiConverterTypePaymentIdUpdate.
 */
package vallazo

public object FfiConverterSequenceTypePaymentIdUpdate: FfiConverterRustBuffer<List<PaymentIdUpdate>> {
    override fun write(value: List<PaymentIdUpdate>, buf: ByteBuffer) {
        // The count comes first so read knows how many elements to decode.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentIdUpdate.write(it, buf)
        }
    }

    override fun allocationSize(value: List<PaymentIdUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePaymentIdUpdate.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<PaymentIdUpdate> {
        val len = buf.getInt()
        return List<PaymentIdUpdate>(len, { 
            FfiConverterTypePaymentIdUpdate.read(buf)
         })
    }
}
