/*
 * Serializes PasskeyException values as a 4-byte integer tag followed by that variant's payload,
 * and rebuilds them from the same layout. read, allocationSize and write each branch over the same
 * ten variants. The tag numbers and the order of payload fields in read and write must stay in
 * step. allocationSize must equal the number of bytes write emits, so a buffer sized from it is
 * exactly filled. Adding a variant therefore needs a new tag and a matching branch in all three
 * methods.
 */
package vallazo

public object FfiConverterTypePasskeyError : FfiConverterRustBuffer<PasskeyException> {
    override fun read(buf: ByteBuffer): PasskeyException {
        // getInt consumes the 4-byte tag first, and the converter chosen for that tag decodes the
        // payload that follows; for example, tag 2 reads one string into RelayConnectionFailed.
        return when(buf.getInt()) {
            1 -> PasskeyException.Prf(
                FfiConverterTypePrfProviderError.read(buf),
            )
            // Tags 2 through 8 and tag 10 each carry one string message; only the wrapped
            // exception class differs.
            2 -> PasskeyException.RelayConnectionFailed(
                FfiConverterString.read(buf),
            )
            3 -> PasskeyException.NostrWriteFailed(
                FfiConverterString.read(buf),
            )
            4 -> PasskeyException.NostrReadFailed(
                FfiConverterString.read(buf),
            )
            5 -> PasskeyException.KeyDerivationException(
                FfiConverterString.read(buf),
            )
            6 -> PasskeyException.InvalidPrfOutput(
                FfiConverterString.read(buf),
            )
            7 -> PasskeyException.MnemonicException(
                FfiConverterString.read(buf),
            )
            8 -> PasskeyException.InvalidSalt(
                FfiConverterString.read(buf),
            )
            // Tag 9 is the only variant with two payloads: the credential ID bytes come before the
            // PrfProviderError, the same order write uses.
            9 -> PasskeyException.CreatedButNotDerived(
                FfiConverterByteArray.read(buf),
                FfiConverterTypePrfProviderError.read(buf),
            )
            // Any tag outside 1 to 10 falls to the else branch and throws, and no more of the
            // buffer is read.
            10 -> PasskeyException.Generic(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The result adds the 4-byte tag to the payload size; for example, RelayConnectionFailed is 4
     * plus whatever FfiConverterString reports for its message, and CreatedButNotDerived adds both
     * of its payload sizes.
     */
    override fun allocationSize(value: PasskeyException): ULong {
        return when(value) {
            is PasskeyException.Prf -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterTypePrfProviderError.allocationSize(value.`v1`)
            )
            is PasskeyException.RelayConnectionFailed -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.NostrWriteFailed -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.NostrReadFailed -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.KeyDerivationException -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.InvalidPrfOutput -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.MnemonicException -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.InvalidSalt -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is PasskeyException.CreatedButNotDerived -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterByteArray.allocationSize(value.`credentialId`)
                + FfiConverterTypePrfProviderError.allocationSize(value.`source`)
            )
            is PasskeyException.Generic -> (
                // Size of the Int value (4 bytes)
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
        }
    }

    /**
     * Writes the tag and then the payload, in the order read expects; the buffer needs at least
     * allocationSize(value) bytes of room, or the put calls overflow it.
     */
    override fun write(value: PasskeyException, buf: ByteBuffer) {
        when(value) {
            is PasskeyException.Prf -> {
                // Each tag here must equal the one in read, or a written error would decode as a
                // different variant.
                buf.putInt(1)
                FfiConverterTypePrfProviderError.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.RelayConnectionFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.NostrWriteFailed -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.NostrReadFailed -> {
                buf.putInt(4)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.KeyDerivationException -> {
                buf.putInt(5)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.InvalidPrfOutput -> {
                buf.putInt(6)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.MnemonicException -> {
                buf.putInt(7)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.InvalidSalt -> {
                buf.putInt(8)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is PasskeyException.CreatedButNotDerived -> {
                // The credential ID is written before the source error, so read can recover both
                // in sequence.
                buf.putInt(9)
                FfiConverterByteArray.write(value.`credentialId`, buf)
                FfiConverterTypePrfProviderError.write(value.`source`, buf)
                Unit
            }
            is PasskeyException.Generic -> {
                // Generic uses tag 10, the highest value read accepts.
                buf.putInt(10)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
        }
    }

}
