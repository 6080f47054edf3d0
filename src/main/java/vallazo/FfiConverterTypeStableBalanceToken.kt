/*
 * Encodes a stable-balance token as two strings, label first and then token identifier, each
 * through the string converter. Read and write depend on that shared order because the buffer
 * holds only the raw values.
 */
package vallazo

public object FfiConverterTypeStableBalanceToken: FfiConverterRustBuffer<StableBalanceToken> {
    override fun read(buf: ByteBuffer): StableBalanceToken {
        return StableBalanceToken(
            label = FfiConverterString.read(buf),
            tokenIdentifier = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: StableBalanceToken): ULong = (
            FfiConverterString.allocationSize(value.`label`) +
            FfiConverterString.allocationSize(value.`tokenIdentifier`)
    )

    override fun write(value: StableBalanceToken, buf: ByteBuffer) {
            FfiConverterString.write(value.`label`, buf)
            FfiConverterString.write(value.`tokenIdentifier`, buf)
    }
}
