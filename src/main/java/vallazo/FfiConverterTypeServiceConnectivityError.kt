/*
 * Serializes ServiceConnectivityException values to and from a byte buffer. Each value is a 4-byte
 * Int tag from 1 to 10 naming the variant, followed by that variant's fields. read, allocationSize
 * and write must agree on the same tag numbers and field order, because a reader chooses the
 * variant and the fields to decode only from the tag. allocationSize gives the byte count that
 * write then fills.
 */
package vallazo

public object FfiConverterTypeServiceConnectivityError : FfiConverterRustBuffer<ServiceConnectivityException>{
    override fun read(buf: ByteBuffer): ServiceConnectivityException {
        // getInt consumes the 4-byte tag first, so the field reads below start right after it; any
        // tag outside 1..10 falls through to the exception.
        return when(buf.getInt()) {
            1 -> ServiceConnectivityException.Builder(FfiConverterString.read(buf))
            2 -> ServiceConnectivityException.Redirect(FfiConverterString.read(buf))
            // Status is the only variant with two fields: the UShort status is read before the
            // String body, matching the order write uses.
            3 -> ServiceConnectivityException.Status(FfiConverterUShort.read(buf), FfiConverterString.read(buf))
            4 -> ServiceConnectivityException.Timeout(FfiConverterString.read(buf))
            5 -> ServiceConnectivityException.Request(FfiConverterString.read(buf))
            6 -> ServiceConnectivityException.Connect(FfiConverterString.read(buf))
            7 -> ServiceConnectivityException.Body(FfiConverterString.read(buf))
            8 -> ServiceConnectivityException.Decode(FfiConverterString.read(buf))
            9 -> ServiceConnectivityException.Json(FfiConverterString.read(buf))
            10 -> ServiceConnectivityException.Other(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus each field's own size, with no padding; for Status it adds
     * the UShort size and the body string size, so every total depends on the string contents.
     */
    override fun allocationSize(value: ServiceConnectivityException): ULong {
        return when(value) {
            is ServiceConnectivityException.Builder -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Redirect -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Status -> (
                4UL + FfiConverterUShort.allocationSize(value.status)
                    + FfiConverterString.allocationSize(value.body)
            )
            is ServiceConnectivityException.Timeout -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Request -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Connect -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Body -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Decode -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Json -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
            is ServiceConnectivityException.Other -> (
                4UL + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Each branch writes the tag number that read maps back to the same variant, then the fields
     * in read's order; the buffer needs at least allocationSize bytes remaining, or the ByteBuffer
     * put calls throw.
     */
    override fun write(value: ServiceConnectivityException, buf: ByteBuffer) {
        when(value) {
            is ServiceConnectivityException.Builder -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Redirect -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Status -> {
                buf.putInt(3)
                // Status must be written before body; swapping these would make read decode the
                // wrong bytes as the status code.
                FfiConverterUShort.write(value.status, buf)
                FfiConverterString.write(value.body, buf)
            }
            is ServiceConnectivityException.Timeout -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Request -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Connect -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Body -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Decode -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Json -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
            }
            is ServiceConnectivityException.Other -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
            }
        }
    }



}
