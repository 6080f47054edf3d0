/*
 * Encodes a list of InputType as a 4-byte count followed by each element in order, with
 * FfiConverterTypeInputType handling every element; read consumes that same layout.
 */
package vallazo

public object FfiConverterSequenceTypeInputType: FfiConverterRustBuffer<List<InputType>> {
    override fun write(value: List<InputType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInputType.write(it, buf)
        }
    }

    override fun allocationSize(value: List<InputType>): ULong {
        // The count written by putInt takes 4 bytes, even for an empty list.
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeInputType.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<InputType> {
        val len = buf.getInt()
        return List<InputType>(len, { 
            FfiConverterTypeInputType.read(buf)
         })
    }
}
