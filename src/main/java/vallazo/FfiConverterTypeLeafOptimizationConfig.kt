/*
 * Serializes LeafOptimizationConfig as its two fields back to back with no tag: autoEnabled as a
 * Boolean, then multiplicity as a UByte.
 */
package vallazo

public object FfiConverterTypeLeafOptimizationConfig: FfiConverterRustBuffer<LeafOptimizationConfig> {
    override fun read(buf: ByteBuffer): LeafOptimizationConfig {
        // Arguments are read by position, so the constructor order must match the write order of
        // autoEnabled, then multiplicity.
        return LeafOptimizationConfig(
            FfiConverterBoolean.read(buf),
            FfiConverterUByte.read(buf),
        )
    }

    override fun allocationSize(value: LeafOptimizationConfig) = (
            FfiConverterBoolean.allocationSize(value.autoEnabled)
            + FfiConverterUByte.allocationSize(value.multiplicity)
    )

    override fun write(value: LeafOptimizationConfig, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.autoEnabled, buf)
        FfiConverterUByte.write(value.multiplicity, buf)
    }
}
