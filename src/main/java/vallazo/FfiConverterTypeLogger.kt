package vallazo

/** Passes a Kotlin Logger to native code as a handle into its handle map. */
object FfiConverterTypeLogger : FfiConverter<Logger, Long> {
    internal val handleMap = UniffiHandleMap<Logger>()

    override fun lower(value: Logger): Long = handleMap.insert(value)

    override fun lift(value: Long): Logger = handleMap.get(value)

    override fun read(buf: ByteBuffer): Logger = lift(buf.getLong())

    override fun allocationSize(value: Logger) = 8UL

    override fun write(value: Logger, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
