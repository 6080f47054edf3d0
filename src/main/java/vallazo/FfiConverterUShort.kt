package vallazo

/** Converts kotlin.UShort to and from its FFI form (Short) and its 2-byte big-endian serialized form. */
object FfiConverterUShort : FfiConverter<kotlin.UShort, Short> {
    override fun lift(value: Short): kotlin.UShort {
        val v = value
        return v.toUShort()
    }

    override fun read(buf: ByteBuffer): kotlin.UShort = buf.getShort().toUShort()

    override fun lower(value: kotlin.UShort): Short = value.toShort()

    override fun allocationSize(value: kotlin.UShort) = 2UL

    override fun write(value: kotlin.UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}
