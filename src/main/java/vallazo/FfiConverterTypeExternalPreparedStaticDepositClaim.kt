/*
 * Encodes ExternalPreparedStaticDepositClaim as depositSecretKey and then userSignature, using the
 * SecretBytes and EcdsaSignatureBytes converters rather than the plain byte-array converter.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPreparedStaticDepositClaim : FfiConverterRustBuffer<ExternalPreparedStaticDepositClaim> {
    override fun read(buf: ByteBuffer): ExternalPreparedStaticDepositClaim {
        return ExternalPreparedStaticDepositClaim(
            depositSecretKey = FfiConverterTypeSecretBytes.read(buf),
            userSignature = FfiConverterTypeEcdsaSignatureBytes.read(buf)
        )
    }

    /**
     * Each term comes from the same converter that writes that field, so the sum follows whatever
     * encoding those types use.
     */
    override fun allocationSize(value: ExternalPreparedStaticDepositClaim) = (
            FfiConverterTypeSecretBytes.allocationSize(value.depositSecretKey) +
            FfiConverterTypeEcdsaSignatureBytes.allocationSize(value.userSignature)
    )

    override fun write(value: ExternalPreparedStaticDepositClaim, buf: ByteBuffer) {
        FfiConverterTypeSecretBytes.write(value.depositSecretKey, buf)
        FfiConverterTypeEcdsaSignatureBytes.write(value.userSignature, buf)
    }
}
