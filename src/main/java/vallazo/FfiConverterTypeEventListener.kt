package vallazo

/** Passes a Kotlin EventListener to native code as a handle into its handle map. */
object FfiConverterTypeEventListener : FfiConverter<EventListener, Long> {
    internal val handleMap = UniffiHandleMap<EventListener>()

    override fun lower(value: EventListener): Long = handleMap.insert(value)

    override fun lift(value: Long): EventListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): EventListener = lift(buf.getLong())

    override fun allocationSize(value: EventListener) = 8UL

    override fun write(value: EventListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
