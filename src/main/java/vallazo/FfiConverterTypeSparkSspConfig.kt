/*
 * Converts SparkSspConfig to and from a buffer as the base URL, the identity public key, then an
 * optional schema endpoint. read, write and allocationSize share this order, so each read lands on
 * the bytes written for the same field.
 */
package vallazo

public object FfiConverterTypeSparkSspConfig : FfiConverterRustBuffer<SparkSspConfig> {
    override fun read(buf: ByteBuffer): SparkSspConfig {
        return SparkSspConfig(
            baseUrl = FfiConverterString.read(buf),
            identityPublicKey = FfiConverterString.read(buf),
            schemaEndpoint = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, and the last one depends on whether a schema
     * endpoint is present.
     */
    override fun allocationSize(value: SparkSspConfig) = (
            FfiConverterString.allocationSize(value.baseUrl) +
                    FfiConverterString.allocationSize(value.identityPublicKey) +
                    FfiConverterOptionalString.allocationSize(value.schemaEndpoint)
            )

    override fun write(value: SparkSspConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.baseUrl, buf)
        FfiConverterString.write(value.identityPublicKey, buf)
        FfiConverterOptionalString.write(value.schemaEndpoint, buf)
    }
}
