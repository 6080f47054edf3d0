/*
 * Writes a List<FiatCurrency> as an Int count followed by each currency's encoding, and reads it
 * back in the same order.
 */
package vallazo

public object FfiConverterSequenceTypeFiatCurrency: FfiConverterRustBuffer<List<FiatCurrency>> {
    override fun read(buf: ByteBuffer): List<FiatCurrency> {
        val len = buf.getInt()
        return List<FiatCurrency>(len) {
            FfiConverterTypeFiatCurrency.read(buf)
        }
    }

    override fun allocationSize(value: List<FiatCurrency>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeFiatCurrency.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FiatCurrency>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements follow; an empty list writes
        // only a 4-byte zero.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFiatCurrency.write(it, buf)
        }
    }
}
