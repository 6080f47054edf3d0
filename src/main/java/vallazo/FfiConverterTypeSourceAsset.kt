/*
 * Encodes a source asset as its chain enum, its symbol string and an optional contract address, in
 * that order, passing each field to its converter.
 */
package vallazo

/** Serializes SourceAsset: its fields in declaration order. */
object FfiConverterTypeSourceAsset: FfiConverterRustBuffer<SourceAsset> {
    override fun read(buf: ByteBuffer): SourceAsset {
        return SourceAsset(
            FfiConverterTypeSourceChain.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes; the chain always takes 4 bytes, so only the
     * symbol and the contract address vary with the value.
     */
    override fun allocationSize(value: SourceAsset) = (
            FfiConverterTypeSourceChain.allocationSize(value.`chain`) +
            FfiConverterString.allocationSize(value.`symbol`) +
            FfiConverterOptionalString.allocationSize(value.`contractAddress`)
    )

    override fun write(value: SourceAsset, buf: ByteBuffer) {
        FfiConverterTypeSourceChain.write(value.`chain`, buf)
        FfiConverterString.write(value.`symbol`, buf)
        FfiConverterOptionalString.write(value.`contractAddress`, buf)
    }
}
