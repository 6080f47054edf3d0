/*
 * Encodes a ServiceStatus as a 4-byte Int equal to its ordinal plus one, so the first entry
 * travels as 1; read reverses this mapping.
 */
package vallazo

public object FfiConverterTypeServiceStatus : FfiConverterRustBuffer<ServiceStatus> {
    override fun read(buf: ByteBuffer): ServiceStatus = try {
        // A tag of 0, or one past the last entry, indexes out of range and is rethrown as a
        // RuntimeException.
        ServiceStatus.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ServiceStatus) = 4UL

    override fun write(value: ServiceStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
