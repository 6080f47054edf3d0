/*
 * Length-prefixed list codec for ExternalNewLeafKey, which hands every element to
 * FfiConverterTypeExternalNewLeafKey for reading, sizing and writing.
 */
package vallazo

public object FfiConverterSequenceTypeExternalNewLeafKey : FfiConverterRustBuffer<List<ExternalNewLeafKey>> {
    override fun read(buf: ByteBuffer): List<ExternalNewLeafKey> {
        // List(len) throws IllegalArgumentException when the count is negative, so a corrupted
        // prefix fails here instead of producing a list.
        val len = buf.getInt()
        return List<ExternalNewLeafKey>(len) {
            FfiConverterTypeExternalNewLeafKey.read(buf)
        }
    }

    override fun allocationSize(value: List<ExternalNewLeafKey>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeExternalNewLeafKey.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ExternalNewLeafKey>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeExternalNewLeafKey.write(it, buf)
        }
    }
}
