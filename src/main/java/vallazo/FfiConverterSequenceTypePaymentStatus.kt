package vallazo

public object FfiConverterSequenceTypePaymentStatus: FfiConverterRustBuffer<List<PaymentStatus>> {
    override fun write_5Nix05g(value: List<PaymentStatus>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentStatus.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<PaymentStatus>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePaymentStatus.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<PaymentStatus> {
        // A count of zero yields an empty list and reads nothing more from the buffer. A negative
        // count makes List throw IllegalArgumentException.
        val len = buf.getInt()
        return List<PaymentStatus>(len, { 
            FfiConverterTypePaymentStatus.read_r9qVmpY(buf)
         })
    }
}
