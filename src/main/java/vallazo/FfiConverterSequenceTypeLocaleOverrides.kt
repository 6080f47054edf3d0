/*
 * Converts lists of LocaleOverrides to and from a buffer: write and allocationSize agree on a
 * 4-byte count plus each element's own encoding, and read reverses write.
 */
package vallazo

public object FfiConverterSequenceTypeLocaleOverrides: FfiConverterRustBuffer<List<LocaleOverrides>> {
    override fun write(value: List<LocaleOverrides>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLocaleOverrides.write(it, buf)
        }
    }

    override fun allocationSize(value: List<LocaleOverrides>): ULong {
        val sizeForLength = 4UL
        // Example: two elements needing 10 and 6 bytes give 4 + 16 = 20.
        val sizeForItems = value.sumOf { FfiConverterTypeLocaleOverrides.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<LocaleOverrides> {
        val len = buf.getInt()
        return List<LocaleOverrides>(len, { 
            FfiConverterTypeLocaleOverrides.read(buf)
         })
    }
}
