package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeFiatService: FfiConverter<FiatService, Pointer> {
    internal val handleMap = UniffiHandleMap<FiatService>()

    // The object stays in the handle map; only its handle crosses the FFI as a pointer.
    override fun lower(value: FiatService): Pointer {
        return toPointer(handleMap.insert(value))
     }

    override fun lift(value: Pointer): FiatService {
        return FiatServiceImpl(value)
     }

    override fun read(buf: ByteBuffer): FiatService {
        return lift(toPointer(buf.getLong()))
     }

    /**
     * Always eight bytes, because only the 64-bit handle from lower is written.
     */
    override fun allocationSize(value: FiatService) = 8UL

    /**
     * Every write calls lower, which inserts the value again and adds another handle-map entry.
     */
    override fun write(value: FiatService, buf: ByteBuffer) {
        buf.putLong(toLong(lower(value)))
     }
}
