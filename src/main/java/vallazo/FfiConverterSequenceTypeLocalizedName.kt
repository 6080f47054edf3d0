package vallazo

public object FfiConverterSequenceTypeLocalizedName: FfiConverterRustBuffer<List<LocalizedName>> {
    override fun write_5Nix05g(value: List<LocalizedName>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLocalizedName.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<LocalizedName>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeLocalizedName.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<LocalizedName> {
        // Items must be read in the same order write produced them. A negative count makes the
        // List constructor throw IllegalArgumentException.
        val len = buf.getInt()
        return List<LocalizedName>(len, { 
            FfiConverterTypeLocalizedName.read_r9qVmpY(buf)
         })
    }
}
