/*
 * Handles the buffer layout for a List<IdentifierPublicKeyPair>, which is an Int length followed
 * by every pair's encoding, for read, write and size calculation.
 */
package vallazo

public object FfiConverterSequenceTypeIdentifierPublicKeyPair: FfiConverterRustBuffer<List<IdentifierPublicKeyPair>> {
    override fun read(buf: ByteBuffer): List<IdentifierPublicKeyPair> {
        val len = buf.getInt()
        return List<IdentifierPublicKeyPair>(len) {
            FfiConverterTypeIdentifierPublicKeyPair.read(buf)
        }
    }

    override fun allocationSize(value: List<IdentifierPublicKeyPair>): ULong {
        val sizeForLength = 4UL
        // sumOf over ULong sizes gives 0 for an empty list, so the result is then just the 4
        // length bytes.
        val sizeForItems = value.sumOf { FfiConverterTypeIdentifierPublicKeyPair.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IdentifierPublicKeyPair>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIdentifierPublicKeyPair.write(it, buf)
        }
    }
}
