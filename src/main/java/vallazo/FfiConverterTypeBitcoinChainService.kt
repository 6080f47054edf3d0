package vallazo

import com.sun.jna.Pointer

/** Passes a BitcoinChainService: a Kotlin one as a handle into the handle map, a native one as BitcoinChainServiceImpl. */
object FfiConverterTypeBitcoinChainService : FfiConverter<BitcoinChainService, Pointer> {
    internal val handleMap = UniffiHandleMap<BitcoinChainService>()

    override fun lower(value: BitcoinChainService): Pointer = handleMap.insert(value).toPointer()

    override fun lift(value: Pointer): BitcoinChainService = BitcoinChainServiceImpl(value)

    override fun read(buf: ByteBuffer): BitcoinChainService = lift(buf.getLong().toPointer())

    override fun allocationSize(value: BitcoinChainService) = 8UL

    override fun write(value: BitcoinChainService, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
