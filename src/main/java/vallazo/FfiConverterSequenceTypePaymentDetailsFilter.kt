package vallazo

public object FfiConverterSequenceTypePaymentDetailsFilter: FfiConverterRustBuffer<List<PaymentDetailsFilter>> {
    override fun write_5Nix05g(value: List<PaymentDetailsFilter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentDetailsFilter.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<PaymentDetailsFilter>): ULong {
        // This total must match what write puts in the buffer: a 4-byte count plus each item's
        // bytes. An empty list needs exactly 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePaymentDetailsFilter.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<PaymentDetailsFilter> {
        val len = buf.getInt()
        return List<PaymentDetailsFilter>(len, { 
            FfiConverterTypePaymentDetailsFilter.read_r9qVmpY(buf)
         })
    }
}
