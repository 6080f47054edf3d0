/*
 * Serializes PasskeyConfig as an optional defaultLabel string followed by optional provider
 * options. The optional converters let either field be null, read consumes the fields in the same
 * order write emits them, and allocationSize adds both sizes.
 */
package vallazo

public object FfiConverterTypePasskeyConfig : FfiConverterRustBuffer<PasskeyConfig> {
    override fun read(buf: ByteBuffer): PasskeyConfig {
        return PasskeyConfig(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypePasskeyProviderOptions.read(buf),
        )
    }

    override fun allocationSize(value: PasskeyConfig) = (
            FfiConverterOptionalString.allocationSize(value.`defaultLabel`) +
                    FfiConverterOptionalTypePasskeyProviderOptions.allocationSize(value.`providerOptions`)
            )

    override fun write(value: PasskeyConfig, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`defaultLabel`, buf)
        FfiConverterOptionalTypePasskeyProviderOptions.write(value.`providerOptions`, buf)
    }
}
