/*
 * Encodes a ConnectWithSigningOnlySignerRequest with the same four-slot layout as
 * ConnectWithSignerRequest: Config, breezSigner, sparkSigner, storageDir. The breezSigner slot
 * goes through the ExternalSigningSigner converter instead of ExternalBreezSigner, so the two
 * request types are not interchangeable even though their field names match.
 */
package vallazo

/** Serializes ConnectWithSigningOnlySignerRequest: its fields in declaration order. */
object FfiConverterTypeConnectWithSigningOnlySignerRequest: FfiConverterRustBuffer<ConnectWithSigningOnlySignerRequest> {
    override fun read(buf: ByteBuffer): ConnectWithSigningOnlySignerRequest {
        return ConnectWithSigningOnlySignerRequest(
            FfiConverterTypeConfig.read(buf),
            FfiConverterTypeExternalSigningSigner.read(buf),
            FfiConverterTypeExternalSparkSigner.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The breezSigner field's size comes from ExternalSigningSigner, the same converter that read
     * and write use for it.
     */
    override fun allocationSize(value: ConnectWithSigningOnlySignerRequest) = (
            FfiConverterTypeConfig.allocationSize(value.`config`) +
            FfiConverterTypeExternalSigningSigner.allocationSize(value.`breezSigner`) +
            FfiConverterTypeExternalSparkSigner.allocationSize(value.`sparkSigner`) +
            FfiConverterString.allocationSize(value.`storageDir`)
    )

    override fun write(value: ConnectWithSigningOnlySignerRequest, buf: ByteBuffer) {
        FfiConverterTypeConfig.write(value.`config`, buf)
        FfiConverterTypeExternalSigningSigner.write(value.`breezSigner`, buf)
        FfiConverterTypeExternalSparkSigner.write(value.`sparkSigner`, buf)
        FfiConverterString.write(value.`storageDir`, buf)
    }
}
