package vallazo

/**
 * NotFound carries no fields, so it is encoded as its 4-byte tag alone. Generic adds one string
 * after tag 2.
 */
public object FfiConverterTypeSessionStoreError : FfiConverterRustBuffer<SessionStoreException>{
    override fun read(buf: ByteBuffer): SessionStoreException {
        return when(buf.getInt()) {
            // Nothing more is read after tag 1, so the next value in the buffer starts right after
            // the tag.
            1 -> SessionStoreException.NotFound()
            2 -> SessionStoreException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For example, NotFound takes 4 bytes, and Generic takes 4 plus the encoded size of its
     * string.
     */
    override fun allocationSize(value: SessionStoreException): ULong {
        return when(value) {
            is SessionStoreException.NotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is SessionStoreException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
                )
        }
    }

    override fun write(value: SessionStoreException, buf: ByteBuffer) {
        when(value) {
            is SessionStoreException.NotFound -> {
                buf.putInt(1)
                Unit
            }
            is SessionStoreException.Generic -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an exhaustive expression */ }
    }



}
