/*
 * Serializes TransferAuthorization as four strings, username, pubkey, signature and domain,
 * followed by a ULong timestamp.
 */
package vallazo

public object FfiConverterTypeTransferAuthorization: FfiConverterRustBuffer<TransferAuthorization> {
    override fun read(buf: ByteBuffer): TransferAuthorization {
        // Reads follow write's order exactly, and swapping two string reads would silently
        // exchange those fields, since all four share one encoding.
        return TransferAuthorization(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * Summed from each field's converter, so the total grows with the string contents.
     */
    override fun allocationSize(value: TransferAuthorization) = (
            FfiConverterString.allocationSize(value.`username`) +
            FfiConverterString.allocationSize(value.`pubkey`) +
            FfiConverterString.allocationSize(value.`signature`) +
            FfiConverterString.allocationSize(value.`domain`) +
            FfiConverterULong.allocationSize(value.`timestamp`)
    )

    override fun write(value: TransferAuthorization, buf: ByteBuffer) {
            FfiConverterString.write(value.`username`, buf)
            FfiConverterString.write(value.`pubkey`, buf)
            FfiConverterString.write(value.`signature`, buf)
            FfiConverterString.write(value.`domain`, buf)
            FfiConverterULong.write(value.`timestamp`, buf)
    }
}
