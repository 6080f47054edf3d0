package vallazo

/** Converts kotlin.UByte to and from its FFI form (Byte) and its 1-byte big-endian serialized form. */
object FfiConverterUByte : FfiConverter<kotlin.UByte, Byte> {
    override fun lift(value: Byte): kotlin.UByte {
        val v = value
        return v.toUByte()
    }

    override fun read(buf: ByteBuffer): kotlin.UByte = buf.get().toUByte()

    override fun lower(value: kotlin.UByte): Byte = value.toByte()

    override fun allocationSize(value: kotlin.UByte) = 1UL

    override fun write(value: kotlin.UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
