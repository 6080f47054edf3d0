/*
 * Reads, sizes and writes the Config record as thirteen fields in one fixed sequence, from the
 * optional API key through the three optional nested configs at the end. read rebuilds Config by
 * position, allocationSize sums the same thirteen sizes, and write emits them in the same order,
 * so all three bodies must be edited together whenever a field is added, removed or moved. Config
 * is nested first inside ConnectRequest and both signer connect requests, so any change here
 * shifts every later byte in those encodings.
 */
package vallazo

/** Serializes Config: its fields in declaration order. */
object FfiConverterTypeConfig: FfiConverterRustBuffer<Config> {
    /**
     * Three booleans and three optional strings share converters, so a misordered call still
     * compiles. Only position tells preferSparkOverLightning, useDefaultExternalInputParsers and
     * privateEnabledDefault apart, and likewise apiKey, lnurlDomain and realTimeSyncServerUrl.
     */
    override fun read(buf: ByteBuffer): Config {
        return Config(
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeNetwork.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalTypeMaxFee.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalSequenceTypeExternalInputParser.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeLeafOptimizationConfig.read(buf),
            FfiConverterOptionalTypeStableBalanceConfig.read(buf),
            FfiConverterOptionalTypeSparkConfig.read(buf),
        )
    }

    /**
     * The sum over all thirteen fields must equal the number of bytes write puts into the buffer
     * for the same value.
     */
    override fun allocationSize(value: Config) = (
            FfiConverterOptionalString.allocationSize(value.`apiKey`) +
            FfiConverterTypeNetwork.allocationSize(value.`network`) +
            FfiConverterUInt.allocationSize(value.`syncIntervalSecs`) +
            FfiConverterOptionalTypeMaxFee.allocationSize(value.`maxDepositClaimFee`) +
            FfiConverterOptionalString.allocationSize(value.`lnurlDomain`) +
            FfiConverterBoolean.allocationSize(value.`preferSparkOverLightning`) +
            FfiConverterOptionalSequenceTypeExternalInputParser.allocationSize(value.`externalInputParsers`) +
            FfiConverterBoolean.allocationSize(value.`useDefaultExternalInputParsers`) +
            FfiConverterOptionalString.allocationSize(value.`realTimeSyncServerUrl`) +
            FfiConverterBoolean.allocationSize(value.`privateEnabledDefault`) +
            FfiConverterOptionalTypeLeafOptimizationConfig.allocationSize(value.`leafOptimizationConfig`) +
            FfiConverterOptionalTypeStableBalanceConfig.allocationSize(value.`stableBalanceConfig`) +
            FfiConverterOptionalTypeSparkConfig.allocationSize(value.`sparkConfig`)
    )

    /**
     * Emits the fields in exactly the order read consumes them, ending with the three optional
     * nested configs.
     */
    override fun write(value: Config, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`apiKey`, buf)
        FfiConverterTypeNetwork.write(value.`network`, buf)
        FfiConverterUInt.write(value.`syncIntervalSecs`, buf)
        FfiConverterOptionalTypeMaxFee.write(value.`maxDepositClaimFee`, buf)
        FfiConverterOptionalString.write(value.`lnurlDomain`, buf)
        FfiConverterBoolean.write(value.`preferSparkOverLightning`, buf)
        // externalInputParsers is an optional list, separate from the
        // useDefaultExternalInputParsers flag written right after it.
        FfiConverterOptionalSequenceTypeExternalInputParser.write(value.`externalInputParsers`, buf)
        FfiConverterBoolean.write(value.`useDefaultExternalInputParsers`, buf)
        FfiConverterOptionalString.write(value.`realTimeSyncServerUrl`, buf)
        FfiConverterBoolean.write(value.`privateEnabledDefault`, buf)
        FfiConverterOptionalTypeLeafOptimizationConfig.write(value.`leafOptimizationConfig`, buf)
        FfiConverterOptionalTypeStableBalanceConfig.write(value.`stableBalanceConfig`, buf)
        FfiConverterOptionalTypeSparkConfig.write(value.`sparkConfig`, buf)
    }
}
