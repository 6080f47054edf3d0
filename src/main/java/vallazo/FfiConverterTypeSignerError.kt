/*
 * Converts a SignerException to and from a byte buffer as a 4-byte Int variant tag followed by the
 * variant's single string field v1. The eight variants map to tags 1 through 8 in the same order
 * in read, write and allocationSize. Changing or adding a variant therefore means updating all
 * three places together, or bytes written by one side will decode as the wrong error on the other.
 */
package vallazo

public object FfiConverterTypeSignerError : FfiConverterRustBuffer<SignerException> {
    /**
     * The tag is consumed with getInt before a variant is chosen, and then one string is read for
     * its message. For example, a tag of 6 yields SignerException.Frost holding the string that
     * follows. Any tag outside 1 to 8 throws a RuntimeException instead of returning a value, and
     * the string bytes after it are left unread.
     */
    override fun read(buf: ByteBuffer): SignerException = when(buf.getInt()) {
            1 -> SignerException.KeyDerivation(
                FfiConverterString.read(buf),
                )
            2 -> SignerException.Signing(
                FfiConverterString.read(buf),
                )
            3 -> SignerException.Encryption(
                FfiConverterString.read(buf),
                )
            4 -> SignerException.Decryption(
                FfiConverterString.read(buf),
                )
            5 -> SignerException.EncryptionUnavailable(
                FfiConverterString.read(buf),
                )
            6 -> SignerException.Frost(
                FfiConverterString.read(buf),
                )
            7 -> SignerException.InvalidInput(
                FfiConverterString.read(buf),
                )
            8 -> SignerException.Generic(
                FfiConverterString.read(buf),
                )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    /**
     * Each branch adds the 4 tag bytes to the size FfiConverterString reports for v1, so for all
     * eight variants the total is 4 plus the encoded size of the message.
     */
    override fun allocationSize(value: SignerException) = when(value) {
        is SignerException.KeyDerivation -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.Signing -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.Encryption -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.Decryption -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.EncryptionUnavailable -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.Frost -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.InvalidInput -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
        is SignerException.Generic -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.`v1`)
        )
    }

    /**
     * The tag goes first and the string second, matching the order read expects. For example,
     * Decryption writes 4 and then its message.
     */
    override fun write(value: SignerException, buf: ByteBuffer) {
        when(value) {
            is SignerException.KeyDerivation -> {
                // These tag values must equal the ones read switches on. Writing 1 here is what
                // makes read rebuild a KeyDerivation rather than some other variant.
                buf.putInt(1)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.Signing -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.Encryption -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.Decryption -> {
                buf.putInt(4)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.EncryptionUnavailable -> {
                buf.putInt(5)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.Frost -> {
                buf.putInt(6)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.InvalidInput -> {
                buf.putInt(7)
                FfiConverterString.write(value.`v1`, buf)
            }
            is SignerException.Generic -> {
                buf.putInt(8)
                FfiConverterString.write(value.`v1`, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
