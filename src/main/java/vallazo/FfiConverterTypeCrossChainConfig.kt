/*
 * Converts CrossChainConfig, two optional unsigned ints (defaultSlippageBps, then
 * defaultTargetOverpayBps), to and from a byte buffer, in one fixed order shared by read, write
 * and allocationSize.
 */
package vallazo

object FfiConverterTypeCrossChainConfig: FfiConverterRustBuffer<CrossChainConfig> {
    override fun read(buf: ByteBuffer): CrossChainConfig {
        return CrossChainConfig(
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: CrossChainConfig) = (
            FfiConverterOptionalUInt.allocationSize(value.`defaultSlippageBps`) +
            FfiConverterOptionalUInt.allocationSize(value.`defaultTargetOverpayBps`)
    )

    /**
     * If the write order differed from read's order, read would hand each value back in the other
     * field.
     */
    override fun write(value: CrossChainConfig, buf: ByteBuffer) {
            FfiConverterOptionalUInt.write(value.`defaultSlippageBps`, buf)
            FfiConverterOptionalUInt.write(value.`defaultTargetOverpayBps`, buf)
    }
}
