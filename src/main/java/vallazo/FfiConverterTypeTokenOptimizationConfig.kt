/*
 * Serializes TokenOptimizationConfig as the auto-enabled flag, followed by the target output count
 * and the minimum outputs threshold as two UInts.
 */
package vallazo

public object FfiConverterTypeTokenOptimizationConfig: FfiConverterRustBuffer<TokenOptimizationConfig> {
    /**
     * The two UInt values look the same in the buffer, so only their position tells the target
     * count from the threshold.
     */
    override fun read(buf: ByteBuffer): TokenOptimizationConfig {
        return TokenOptimizationConfig(
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: TokenOptimizationConfig) = (
            FfiConverterBoolean.allocationSize(value.`autoEnabled`) +
            FfiConverterUInt.allocationSize(value.`targetOutputCount`) +
            FfiConverterUInt.allocationSize(value.`minOutputsThreshold`)
    )

    override fun write(value: TokenOptimizationConfig, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.`autoEnabled`, buf)
            FfiConverterUInt.write(value.`targetOutputCount`, buf)
            FfiConverterUInt.write(value.`minOutputsThreshold`, buf)
    }
}
