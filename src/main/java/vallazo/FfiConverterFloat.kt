package vallazo

/** Converts kotlin.Float to and from its FFI form (Float) and its 4-byte big-endian serialized form. */
object FfiConverterFloat : FfiConverter<kotlin.Float, Float> {
    override fun lift(value: Float): kotlin.Float {
        val v = value
        return v
    }

    override fun read(buf: ByteBuffer): kotlin.Float = buf.getFloat()

    override fun lower(value: kotlin.Float): Float = value

    override fun allocationSize(value: kotlin.Float) = 4UL

    override fun write(value: kotlin.Float, buf: ByteBuffer) {
        buf.putFloat(value)
    }
}
