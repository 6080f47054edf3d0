package vallazo

public object FfiConverterSequenceTypeOutgoingChange: FfiConverterRustBuffer<List<OutgoingChange>> {
    override fun write_5Nix05g(value: List<OutgoingChange>, buf: ByteBuffer) {
        // The count comes first, then items in list order, each through its own converter. Read
        // rebuilds the list in that same order.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeOutgoingChange.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<OutgoingChange>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeOutgoingChange.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<OutgoingChange> {
        val len = buf.getInt()
        return List<OutgoingChange>(len, { 
            FfiConverterTypeOutgoingChange.read_r9qVmpY(buf)
         })
    }
}
