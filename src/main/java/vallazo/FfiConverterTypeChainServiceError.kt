/*
 * Carries ChainServiceException values across the buffer as a four-byte Int tag and one string: 1
 * is InvalidAddress, 2 ServiceConnectivity and 3 Generic. read builds the matching exception from
 * the tag and its string, allocationSize gives four bytes plus the string's encoded size, and
 * write puts the same tag before the string. The three methods must keep the same tag numbering
 * for a value to round-trip.
 */
package vallazo

public object FfiConverterTypeChainServiceError : FfiConverterRustBuffer<ChainServiceException> {
    override fun read(buf: ByteBuffer): ChainServiceException {

        // An unknown tag throws a plain RuntimeException instead of returning a
        // ChainServiceException, so callers see a decoding failure rather than a service error.
        return when(buf.getInt()) {
            1 -> ChainServiceException.InvalidAddress(
                FfiConverterString.read(buf),
                )
            2 -> ChainServiceException.ServiceConnectivity(
                FfiConverterString.read(buf),
                )
            3 -> ChainServiceException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant holds one string, so each branch is four bytes for the tag plus that string's
     * size.
     */
    override fun allocationSize(value: ChainServiceException): ULong {
        return when(value) {
            is ChainServiceException.InvalidAddress -> (
                    // Size of the Int variant tag plus the fields
                    4UL +
                            FfiConverterString.allocationSize(value.v1)
                    )
            is ChainServiceException.ServiceConnectivity -> (
                    // Size of the Int variant tag plus the fields
                    4UL +
                            FfiConverterString.allocationSize(value.v1)
                    )
            is ChainServiceException.Generic -> (
                    // Size of the Int variant tag plus the fields
                    4UL +
                            FfiConverterString.allocationSize(value.v1)
                    )
        }
    }

    override fun write(value: ChainServiceException, buf: ByteBuffer) {
        when(value) {
            is ChainServiceException.InvalidAddress -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ChainServiceException.ServiceConnectivity -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ChainServiceException.Generic -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which is required for exhaustiveness */ }
    }
}
