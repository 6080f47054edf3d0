/*
 * Encodes a Spark configuration in a fixed order: the coordinator id string, the threshold as an
 * unsigned int, the list of signing operators, the nested SSP config, and then two unsigned long
 * values for the withdraw bond and the relative block locktime.
 */
package vallazo

/** Serializes SparkConfig: its fields in declaration order. */
object FfiConverterTypeSparkConfig: FfiConverterRustBuffer<SparkConfig> {
    override fun read(buf: ByteBuffer): SparkConfig {
        // The six fields are read by position; the last two both use the unsigned long converter,
        // so swapping their order in read or write would exchange the bond and locktime values
        // without raising any error.
        return SparkConfig(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeSparkSigningOperator.read(buf),
            FfiConverterTypeSparkSspConfig.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: SparkConfig) = (
            FfiConverterString.allocationSize(value.`coordinatorIdentifier`) +
            FfiConverterUInt.allocationSize(value.`threshold`) +
            FfiConverterSequenceTypeSparkSigningOperator.allocationSize(value.`signingOperators`) +
            FfiConverterTypeSparkSspConfig.allocationSize(value.`sspConfig`) +
            FfiConverterULong.allocationSize(value.`expectedWithdrawBondSats`) +
            FfiConverterULong.allocationSize(value.`expectedWithdrawRelativeBlockLocktime`)
    )

    override fun write(value: SparkConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.`coordinatorIdentifier`, buf)
        FfiConverterUInt.write(value.`threshold`, buf)
        FfiConverterSequenceTypeSparkSigningOperator.write(value.`signingOperators`, buf)
        FfiConverterTypeSparkSspConfig.write(value.`sspConfig`, buf)
        FfiConverterULong.write(value.`expectedWithdrawBondSats`, buf)
        FfiConverterULong.write(value.`expectedWithdrawRelativeBlockLocktime`, buf)
    }
}
