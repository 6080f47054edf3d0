package vallazo

import com.sun.jna.Pointer

// Ffi converter for interfaces
public object FfiConverterTypeRestClient: FfiConverter<RestClient, Pointer> {
    internal val handleMap = UniffiHandleMap<RestClient>()

    /**
     * Passes a handleMap handle instead of a native pointer. Each call inserts a new entry.
     */
    override fun lower(value: RestClient): Pointer = handleMap.insert(value).toPointer()

    /**
     * Lift wraps the pointer in RestClientImpl without consulting handleMap.
     */
    override fun lift(value: Pointer): RestClient = RestClientImpl(value)

    override fun read(buf: ByteBuffer): RestClient {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: RestClient) = 8UL

    override fun write(value: RestClient, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
