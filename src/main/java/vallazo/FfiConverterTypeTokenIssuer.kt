/*
 * Passes TokenIssuer objects across the boundary as raw pointers, either directly or as 8-byte
 * longs inside a buffer.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeTokenIssuer: FfiConverter<TokenIssuer, Pointer> {
    override fun lower(value: TokenIssuer): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TokenIssuer {
        // Wraps the pointer in a new TokenIssuer, and read goes through here after decoding the
        // long.
        return TokenIssuer(value)
    }

    override fun read(buf: ByteBuffer): TokenIssuer {
        // Pointers are stored as 8-byte longs
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: TokenIssuer) = 8UL

    override fun write(value: TokenIssuer, buf: ByteBuffer) {
        // Pointers are stored as 8-byte longs
        buf.putLong(lower(value).toLong())
    }
}
