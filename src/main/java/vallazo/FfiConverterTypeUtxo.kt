/*
 * Encodes a Utxo in a fixed order: its txid string, the vout index as an unsigned int, its value
 * as an unsigned long and then its transaction status.
 */
package vallazo

/** Serializes Utxo: its fields in declaration order. */
object FfiConverterTypeUtxo: FfiConverterRustBuffer<Utxo> {
    override fun read(buf: ByteBuffer): Utxo {
        // read takes the four fields in the exact order write stores them; the status comes last
        // and is handled by its own converter.
        return Utxo(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeTxStatus.read(buf),
        )
    }

    override fun allocationSize(value: Utxo) = (
            FfiConverterString.allocationSize(value.`txid`) +
            FfiConverterUInt.allocationSize(value.`vout`) +
            FfiConverterULong.allocationSize(value.`value`) +
            FfiConverterTypeTxStatus.allocationSize(value.`status`)
    )

    override fun write(value: Utxo, buf: ByteBuffer) {
        FfiConverterString.write(value.`txid`, buf)
        FfiConverterUInt.write(value.`vout`, buf)
        FfiConverterULong.write(value.`value`, buf)
        FfiConverterTypeTxStatus.write(value.`status`, buf)
    }
}
