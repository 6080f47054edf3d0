package vallazo

import com.sun.jna.Pointer

/** Passes a CpfpSigner: a Kotlin one as a handle into the handle map, a native one as CpfpSignerImpl. */
object FfiConverterTypeCpfpSigner : FfiConverter<CpfpSigner, Pointer> {
    internal val handleMap = UniffiHandleMap<CpfpSigner>()

    override fun lower(value: CpfpSigner): Pointer = handleMap.insert(value).toPointer()

    override fun lift(value: Pointer): CpfpSigner = CpfpSignerImpl(value)

    override fun read(buf: ByteBuffer): CpfpSigner = lift(buf.getLong().toPointer())

    override fun allocationSize(value: CpfpSigner) = 8UL

    override fun write(value: CpfpSigner, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
