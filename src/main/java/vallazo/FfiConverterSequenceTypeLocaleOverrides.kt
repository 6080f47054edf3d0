package vallazo

public object FfiConverterSequenceTypeLocaleOverrides: FfiConverterRustBuffer<List<LocaleOverrides>> {
    override fun write_5Nix05g(value: List<LocaleOverrides>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLocaleOverrides.write_5Nix05g(it, buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<LocaleOverrides>): ULong {
        // Four bytes for the Int count plus each item's own size. For example, three items of 8
        // bytes each need 4 + 24 = 28 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeLocaleOverrides.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun read_r9qVmpY(buf: ByteBuffer): List<LocaleOverrides> {
        val len = buf.getInt()
        return List<LocaleOverrides>(len, { 
            FfiConverterTypeLocaleOverrides.read_r9qVmpY(buf)
         })
    }
}
