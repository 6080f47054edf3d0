package vallazo

/** Converts kotlin.Double to and from its FFI form (Double) and its 8-byte big-endian serialized form. */
object FfiConverterDouble : FfiConverter<kotlin.Double, Double> {
    override fun lift(value: Double): kotlin.Double {
        val v = value
        return v
    }

    override fun read(buf: ByteBuffer): kotlin.Double = buf.getDouble()

    override fun lower(value: kotlin.Double): Double = value

    override fun allocationSize(value: kotlin.Double) = 8UL

    override fun write(value: kotlin.Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}
