package vallazo

public object FfiConverterSequenceTypeInputType: FfiConverterRustBuffer<List<InputType>> {
    override fun write_5Nix05g(value: List<InputType>, buf: ByteBuffer) {
        // The count goes first as a 4-byte Int, so the reader knows how many items follow. An
        // empty list writes only this count.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInputType.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<InputType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeInputType.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<InputType> {
        val len = buf.getInt()
        return List<InputType>(len, { 
            FfiConverterTypeInputType.read_r9qVmpY(buf)
         })
    }
}
