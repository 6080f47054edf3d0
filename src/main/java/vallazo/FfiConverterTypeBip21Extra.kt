/*
 * Encodes one Bip21Extra as its key string followed by its value string. read and write must both
 * keep key first.
 */
package vallazo

public object FfiConverterTypeBip21Extra: FfiConverterRustBuffer<Bip21Extra> {
    /**
     * The key is read first because write puts it first.
     */
    override fun read(buf: ByteBuffer): Bip21Extra {
        return Bip21Extra(
            key = FfiConverterString.read(buf),
            value = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Bip21Extra) = (
            FfiConverterString.allocationSize(value.key) +
            FfiConverterString.allocationSize(value.value)
    )

    override fun write(value: Bip21Extra, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterString.write(value.value, buf)
    }
}
