package vallazo

/** Converts kotlin.Boolean to and from its FFI form (Byte) and its 1-byte big-endian serialized form. */
object FfiConverterBoolean : FfiConverter<kotlin.Boolean, Byte> {
    override fun lift(value: Byte): kotlin.Boolean {
        val v = value
        return v.toInt() != 0
    }

    override fun read(buf: ByteBuffer): kotlin.Boolean = lift(buf.get())

    override fun lower(value: kotlin.Boolean): Byte = if (value) 1.toByte() else 0.toByte()

    override fun allocationSize(value: kotlin.Boolean) = 1UL

    override fun write(value: kotlin.Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
