/*
 * Wraps and unwraps HashedMessageBytes as a plain byte array on the buffer. Read, allocationSize
 * and write each forward to the byte-array converter and add nothing.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeHashedMessageBytes: FfiConverterRustBuffer<HashedMessageBytes> {
    override fun read(buf: ByteBuffer): HashedMessageBytes {
        return HashedMessageBytes(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: HashedMessageBytes): ULong {
        return FfiConverterByteArray.allocationSize(value.bytes)
    }

    override fun write(value: HashedMessageBytes, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.bytes, buf)
    }
}
