/*
 * Encodes a list of TokenMetadata as a 4-byte element count followed by each element written in
 * list order by FfiConverterTypeTokenMetadata, and decodes it back the same way. allocationSize
 * adds the 4 count bytes to every element's own size.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceTypeTokenMetadata: FfiConverterRustBuffer<List<TokenMetadata>> {
    override fun read(buf: ByteBuffer): List<TokenMetadata> {
        val len = buf.getInt()
        return List<TokenMetadata>(len) {
            FfiConverterTypeTokenMetadata.read(buf)
        }
    }

    override fun allocationSize(value: List<TokenMetadata>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeTokenMetadata.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TokenMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTokenMetadata.write(it, buf)
        }
    }
}
