/*
 * Converts a SigningOnlyExternalSigners to and from a byte buffer as two nested values,
 * breezSigner then sparkSigner, each handled by its own converter.
 */
package vallazo

public object FfiConverterTypeSigningOnlyExternalSigners: FfiConverterRustBuffer<SigningOnlyExternalSigners> {
    override fun read(buf: ByteBuffer): SigningOnlyExternalSigners {
        return SigningOnlyExternalSigners(
            FfiConverterTypeExternalSigningSigner.read(buf),
            FfiConverterTypeExternalSparkSigner.read(buf),
        )
    }

    override fun allocationSize(value: SigningOnlyExternalSigners) = (
            FfiConverterTypeExternalSigningSigner.allocationSize(value.`breezSigner`) +
            FfiConverterTypeExternalSparkSigner.allocationSize(value.`sparkSigner`)
    )

    /**
     * The breezSigner is written before the sparkSigner because read rebuilds them in that same
     * order.
     */
    override fun write(value: SigningOnlyExternalSigners, buf: ByteBuffer) {
        FfiConverterTypeExternalSigningSigner.write(value.`breezSigner`, buf)
        FfiConverterTypeExternalSparkSigner.write(value.`sparkSigner`, buf)
    }
}
