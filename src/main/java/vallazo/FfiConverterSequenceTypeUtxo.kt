/*
 * Writes and reads lists of Utxo as a 4-byte count followed by each Utxo encoded by
 * FfiConverterTypeUtxo, in list order.
 */
package vallazo

/**
 * @suppress
 */
public object FfiConverterSequenceTypeUtxo: FfiConverterRustBuffer<List<Utxo>> {
    override fun read(buf: ByteBuffer): List<Utxo> {
        val len = buf.getInt()
        return List<Utxo>(len) {
            FfiConverterTypeUtxo.read(buf)
        }
    }

    override fun allocationSize(value: List<Utxo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeUtxo.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Utxo>, buf: ByteBuffer) {
        // An empty list writes only the count 0, which read turns back into an empty list, and
        // allocationSize returns 4 for it.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeUtxo.write(it, buf)
        }
    }
}
