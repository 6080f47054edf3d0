/*
 * Encodes Credentials as username then password, two strings in a fixed order that read, write and
 * allocationSize all follow. Swapping the lines in only one of them would mix up the two fields.
 */
package vallazo

object FfiConverterTypeCredentials: FfiConverterRustBuffer<Credentials> {
    override fun read(buf: ByteBuffer): Credentials {
        return Credentials(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Credentials) = (
            FfiConverterString.allocationSize(value.`username`) +
            FfiConverterString.allocationSize(value.`password`)
    )

    override fun write(value: Credentials, buf: ByteBuffer) {
            FfiConverterString.write(value.`username`, buf)
            FfiConverterString.write(value.`password`, buf)
    }
}
