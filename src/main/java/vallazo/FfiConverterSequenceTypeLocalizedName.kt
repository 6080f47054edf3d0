/*
 * Serializes lists of LocalizedName as a 4-byte count then the elements, each encoded by
 * FfiConverterTypeLocalizedName.
 */
package vallazo

public object FfiConverterSequenceTypeLocalizedName: FfiConverterRustBuffer<List<LocalizedName>> {
    override fun write(value: List<LocalizedName>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLocalizedName.write(it, buf)
        }
    }

    override fun allocationSize(value: List<LocalizedName>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeLocalizedName.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<LocalizedName> {
        val len = buf.getInt()
        // List runs the initializer for indices 0 to len-1 in order, so elements return in written
        // order; a negative len makes List throw.
        return List<LocalizedName>(len, { 
            FfiConverterTypeLocalizedName.read(buf)
         })
    }
}
