package vallazo

public object FfiConverterSequenceTypePaymentIdUpdate: FfiConverterRustBuffer<List<PaymentIdUpdate>> {
    override fun write_5Nix05g(value: List<PaymentIdUpdate>, buf: ByteBuffer) {
        // The reader relies on this Int count alone to decide how many items follow, so it must be
        // written before any item.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentIdUpdate.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<PaymentIdUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePaymentIdUpdate.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<PaymentIdUpdate> {
        val len = buf.getInt()
        return List<PaymentIdUpdate>(len, { 
            FfiConverterTypePaymentIdUpdate.read_r9qVmpY(buf)
         })
    }
}
