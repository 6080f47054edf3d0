/*
 * Reads and writes a list of PaymentType values as a 4-byte element count followed by each element
 * in order, with every element handled by FfiConverterTypePaymentType, so read must consume
 * exactly what write produced.
 */
package vallazo

public object FfiConverterSequenceTypePaymentType: FfiConverterRustBuffer<List<PaymentType>> {
    override fun read(buf: ByteBuffer): List<PaymentType> {
        val len = buf.getInt()
        return List<PaymentType>(len) {
            FfiConverterTypePaymentType.read(buf)
        }
    }

    override fun allocationSize(value: List<PaymentType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePaymentType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PaymentType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentType.write(it, buf)
        }
    }
}
