/*
 * Serializes List<CpfpInput> as a count followed by each input's own encoding, and allocationSize
 * lets callers reserve a big enough buffer before write fills it.
 */
package vallazo

public object FfiConverterSequenceTypeCpfpInput: FfiConverterRustBuffer<List<CpfpInput>> {
    override fun read(buf: ByteBuffer): List<CpfpInput> {
        val len = buf.getInt()
        return List<CpfpInput>(len) {
            FfiConverterTypeCpfpInput.read(buf)
        }
    }

    override fun allocationSize(value: List<CpfpInput>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCpfpInput.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CpfpInput>, buf: ByteBuffer) {
        // The count goes first because read needs it before decoding any input.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCpfpInput.write(it, buf)
        }
    }
}
