/*
 * Encodes a ConnectRequest as a full Config, then a Seed, then the storageDir string, each through
 * its own converter. Because Config has variable length, seed and storageDir can only be located
 * after Config has been read completely, so read must keep this order.
 */
package vallazo

/** Serializes ConnectRequest: its fields in declaration order. */
object FfiConverterTypeConnectRequest: FfiConverterRustBuffer<ConnectRequest> {
    override fun read(buf: ByteBuffer): ConnectRequest {
        return ConnectRequest(
            FfiConverterTypeConfig.read(buf),
            FfiConverterTypeSeed.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ConnectRequest) = (
            FfiConverterTypeConfig.allocationSize(value.`config`) +
            FfiConverterTypeSeed.allocationSize(value.`seed`) +
            FfiConverterString.allocationSize(value.`storageDir`)
    )

    override fun write(value: ConnectRequest, buf: ByteBuffer) {
        FfiConverterTypeConfig.write(value.`config`, buf)
        FfiConverterTypeSeed.write(value.`seed`, buf)
        FfiConverterString.write(value.`storageDir`, buf)
    }
}
