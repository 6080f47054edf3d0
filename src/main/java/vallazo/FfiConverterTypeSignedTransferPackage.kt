/*
 * Converts a SignedTransferPackage to and from a byte buffer by nesting the converter for its
 * unsigned package, followed by the converter for its signature.
 */
package vallazo

public object FfiConverterTypeSignedTransferPackage: FfiConverterRustBuffer<SignedTransferPackage> {
    override fun read(buf: ByteBuffer): SignedTransferPackage {
        return SignedTransferPackage(
            FfiConverterTypeUnsignedTransferPackage.read(buf),
            FfiConverterTypeTransferSignature.read(buf),
        )
    }

    /**
     * The size is the unsigned package's size plus the signature's size, each delegated to the
     * converter that also writes that field.
     */
    override fun allocationSize(value: SignedTransferPackage) = (
            FfiConverterTypeUnsignedTransferPackage.allocationSize(value.`unsigned_`) +
            FfiConverterTypeTransferSignature.allocationSize(value.`signature`)
    )

    override fun write(value: SignedTransferPackage, buf: ByteBuffer) {
        FfiConverterTypeUnsignedTransferPackage.write(value.`unsigned_`, buf)
        FfiConverterTypeTransferSignature.write(value.`signature`, buf)
    }
}
