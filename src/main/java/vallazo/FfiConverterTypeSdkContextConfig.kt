/*
 * Converts SdkContextConfig as the network, through the Network converter, followed by the
 * storageDir string. Read takes them back in that order, so the Network converter must consume
 * exactly its own bytes.
 */
package vallazo

/** Serializes SdkContextConfig: its fields in declaration order. */
object FfiConverterTypeSdkContextConfig: FfiConverterRustBuffer<SdkContextConfig> {
    override fun read(buf: ByteBuffer): SdkContextConfig {
        return SdkContextConfig(
            FfiConverterTypeNetwork.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SdkContextConfig) = (
            FfiConverterTypeNetwork.allocationSize(value.`network`) +
            FfiConverterString.allocationSize(value.`storageDir`)
    )

    override fun write(value: SdkContextConfig, buf: ByteBuffer) {
        FfiConverterTypeNetwork.write(value.`network`, buf)
        FfiConverterString.write(value.`storageDir`, buf)
    }
}
