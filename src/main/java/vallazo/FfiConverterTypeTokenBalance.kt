/*
 * Serializes a TokenBalance as its u128 balance followed by its token metadata, and reads the two
 * back in the same order.
 */
package vallazo

public object FfiConverterTypeTokenBalance: FfiConverterRustBuffer<TokenBalance> {
    override fun read(buf: ByteBuffer): TokenBalance {
        return TokenBalance(
            FfiConverterTypeu128.read(buf),
            FfiConverterTypeTokenMetadata.read(buf),
        )
    }

    /**
     * The size is the sum of both parts, so it depends on the metadata's contents.
     */
    override fun allocationSize(value: TokenBalance) = (
            FfiConverterTypeu128.allocationSize(value.`balance`) +
            FfiConverterTypeTokenMetadata.allocationSize(value.`tokenMetadata`)
    )

    override fun write(value: TokenBalance, buf: ByteBuffer) {
            FfiConverterTypeu128.write(value.`balance`, buf)
            FfiConverterTypeTokenMetadata.write(value.`tokenMetadata`, buf)
    }
}
