/*
 * Converts a stable-balance configuration to and from a byte buffer by handing each field to its
 * own converter in a fixed order: tokens, default active label, threshold, max slippage. The
 * encoding carries no field tags, so read, allocationSize and write must all visit the fields in
 * this same order.
 */
package vallazo

public object FfiConverterTypeStableBalanceConfig: FfiConverterRustBuffer<StableBalanceConfig> {
    override fun read(buf: ByteBuffer): StableBalanceConfig {
        return StableBalanceConfig(
            tokens = FfiConverterSequenceTypeStableBalanceToken.read(buf),
            defaultActiveLabel = FfiConverterOptionalString.read(buf),
            thresholdSats = FfiConverterOptionalULong.read(buf),
            maxSlippageBps = FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * The result is the sum of each field's encoded size and must equal the number of bytes that
     * write emits.
     */
    override fun allocationSize(value: StableBalanceConfig): ULong = (
            FfiConverterSequenceTypeStableBalanceToken.allocationSize(value.`tokens`) +
            FfiConverterOptionalString.allocationSize(value.`defaultActiveLabel`) +
            FfiConverterOptionalULong.allocationSize(value.`thresholdSats`) +
            FfiConverterOptionalUInt.allocationSize(value.`maxSlippageBps`)
    )

    override fun write(value: StableBalanceConfig, buf: ByteBuffer) {
            FfiConverterSequenceTypeStableBalanceToken.write(value.`tokens`, buf)
            FfiConverterOptionalString.write(value.`defaultActiveLabel`, buf)
            FfiConverterOptionalULong.write(value.`thresholdSats`, buf)
            FfiConverterOptionalUInt.write(value.`maxSlippageBps`, buf)
    }
}
