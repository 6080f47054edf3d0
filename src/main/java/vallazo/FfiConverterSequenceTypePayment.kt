package vallazo

public object FfiConverterSequenceTypePayment: FfiConverterRustBuffer<List<Payment>> {
    override fun write_5Nix05g(value: List<Payment>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePayment.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<Payment>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypePayment.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<Payment> {
        // Each item read advances the shared buffer. Items must therefore be read one after
        // another, exactly as many times as the count says.
        val len = buf.getInt()
        return List<Payment>(len, { 
            FfiConverterTypePayment.read_r9qVmpY(buf)
         })
    }
}
