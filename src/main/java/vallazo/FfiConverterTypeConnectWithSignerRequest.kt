/*
 * Encodes a ConnectWithSignerRequest as a Config, a breez signer, a spark signer and the
 * storageDir string. read, allocationSize and write each walk these four fields in the same order.
 * Config comes first, so its full variable-length encoding is consumed before the signers are
 * reached.
 */
package vallazo

/** Serializes ConnectWithSignerRequest: its fields in declaration order. */
object FfiConverterTypeConnectWithSignerRequest: FfiConverterRustBuffer<ConnectWithSignerRequest> {
    override fun read(buf: ByteBuffer): ConnectWithSignerRequest {
        // Arguments are passed by position, so their order must match the ConnectWithSignerRequest
        // constructor as well as write.
        return ConnectWithSignerRequest(
            FfiConverterTypeConfig.read(buf),
            FfiConverterTypeExternalBreezSigner.read(buf),
            FfiConverterTypeExternalSparkSigner.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ConnectWithSignerRequest) = (
            FfiConverterTypeConfig.allocationSize(value.`config`) +
            FfiConverterTypeExternalBreezSigner.allocationSize(value.`breezSigner`) +
            FfiConverterTypeExternalSparkSigner.allocationSize(value.`sparkSigner`) +
            FfiConverterString.allocationSize(value.`storageDir`)
    )

    override fun write(value: ConnectWithSignerRequest, buf: ByteBuffer) {
        FfiConverterTypeConfig.write(value.`config`, buf)
        FfiConverterTypeExternalBreezSigner.write(value.`breezSigner`, buf)
        FfiConverterTypeExternalSparkSigner.write(value.`sparkSigner`, buf)
        FfiConverterString.write(value.`storageDir`, buf)
    }
}
