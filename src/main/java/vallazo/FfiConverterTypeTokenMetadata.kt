/*
 * Serializes TokenMetadata field by field: four strings, then decimals as UInt, max supply as u128
 * and the freezable flag as Boolean. Read, write and allocationSize must keep the fields in the
 * same order, because the buffer holds no field names and a mismatch would shift every later read.
 */
package vallazo

public object FfiConverterTypeTokenMetadata: FfiConverterRustBuffer<TokenMetadata> {
    override fun read(buf: ByteBuffer): TokenMetadata {
        // Reads follow the order that write emits them in, and the arguments are positional, so
        // their order must match the constructor's.
        return TokenMetadata(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: TokenMetadata) = (
            FfiConverterString.allocationSize(value.`identifier`) +
            FfiConverterString.allocationSize(value.`issuerPublicKey`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`ticker`) +
            FfiConverterUInt.allocationSize(value.`decimals`) +
            FfiConverterTypeu128.allocationSize(value.`maxSupply`) +
            FfiConverterBoolean.allocationSize(value.`isFreezable`)
    )

    override fun write(value: TokenMetadata, buf: ByteBuffer) {
            FfiConverterString.write(value.`identifier`, buf)
            FfiConverterString.write(value.`issuerPublicKey`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterString.write(value.`ticker`, buf)
            FfiConverterUInt.write(value.`decimals`, buf)
            FfiConverterTypeu128.write(value.`maxSupply`, buf)
            FfiConverterBoolean.write(value.`isFreezable`, buf)
    }
}
