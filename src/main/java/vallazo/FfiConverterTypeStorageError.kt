package vallazo

public object FfiConverterTypeStorageError : FfiConverterRustBuffer<StorageException> {
    /**
     * The leading Int is a variant tag starting at 1. Tags 1 to 4 are followed by one message
     * string, and 5 (NotFound) has nothing after it. Any other tag throws, because the remaining
     * bytes cannot be interpreted.
     */
    override fun read(buf: ByteBuffer): StorageException = when (buf.getInt()) {
            1 -> StorageException.Connection(
                FfiConverterString.read(
                    buf
                )
            )
            2 -> StorageException.Implementation(
                FfiConverterString.read(
                    buf
                )
            )
            3 -> StorageException.InitializationException(
                FfiConverterString.read(
                    buf
                )
            )
            4 -> StorageException.Serialization(
                FfiConverterString.read(
                    buf
                )
            )
            5 -> StorageException.NotFound()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    /**
     * NotFound takes only the 4-byte tag. Every other variant adds the size FfiConverterString
     * reports for its message, so Connection("x") is 4 plus that string's size.
     */
    override fun allocationSize(value: StorageException): ULong = when(value) {
        is StorageException.Connection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
                )
        is StorageException.Implementation -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
                )
        is StorageException.InitializationException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
                )
        is StorageException.Serialization -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
                )
        is StorageException.NotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
    }

    override fun write(value: StorageException, buf: ByteBuffer) {
        when(value) {
            is StorageException.Connection -> {
                // These tag numbers must stay in step with the cases in read. Renumbering only one
                // side makes errors come back as a different variant.
                buf.putInt(1)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is StorageException.Implementation -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is StorageException.InitializationException -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is StorageException.Serialization -> {
                buf.putInt(4)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is StorageException.NotFound -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
