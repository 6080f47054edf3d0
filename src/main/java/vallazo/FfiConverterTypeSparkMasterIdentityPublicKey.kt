/*
 * Encodes the two-case SparkMasterIdentityPublicKey as a 4-byte integer tag followed by any
 * payload: tag 1 is Set and carries the public key string, and tag 2 is Unset and carries nothing.
 * read dispatches on the tag, while allocationSize and write branch on the case, so the tag
 * numbers must agree across all three.
 */
package vallazo

public object FfiConverterTypeSparkMasterIdentityPublicKey : FfiConverterRustBuffer<SparkMasterIdentityPublicKey> {
    override fun read(buf: ByteBuffer): SparkMasterIdentityPublicKey =
        when (buf.getInt()) {
            1 -> SparkMasterIdentityPublicKey.Set(
                FfiConverterString.read(buf)
            )

            2 -> SparkMasterIdentityPublicKey.Unset
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Unset needs 4 bytes for the tag alone, and Set needs those 4 plus the string converter's
     * size for the key.
     */
    override fun allocationSize(value: SparkMasterIdentityPublicKey) =
        when (value) {
            is SparkMasterIdentityPublicKey.Set ->
                4UL + FfiConverterString.allocationSize(value.publicKey)

            is SparkMasterIdentityPublicKey.Unset ->
                4UL
        }

    override fun write(value: SparkMasterIdentityPublicKey, buf: ByteBuffer) {
        when (value) {
            is SparkMasterIdentityPublicKey.Set -> {
                buf.putInt(1)
                FfiConverterString.write(value.publicKey, buf)
                Unit
            }

            is SparkMasterIdentityPublicKey.Unset -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
