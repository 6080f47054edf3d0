/*
 * Converts SparkSigningOperator to and from a buffer as five fields in a fixed order: a UInt id,
 * three strings for the identifier, address and identity public key, then an optional CA
 * certificate. read, write and allocationSize each follow that sequence.
 */
package vallazo

public object FfiConverterTypeSparkSigningOperator : FfiConverterRustBuffer<SparkSigningOperator> {
    override fun read(buf: ByteBuffer): SparkSigningOperator {
        return SparkSigningOperator(
            id = FfiConverterUInt.read(buf),
            identifier = FfiConverterString.read(buf),
            address = FfiConverterString.read(buf),
            identityPublicKey = FfiConverterString.read(buf),
            caCertPem = FfiConverterOptionalString.read(buf),

        )
    }

    override fun allocationSize(value: SparkSigningOperator) = (
            FfiConverterUInt.allocationSize(value.id) +
                    FfiConverterString.allocationSize(value.identifier) +
                    FfiConverterString.allocationSize(value.address) +
                    FfiConverterString.allocationSize(value.identityPublicKey) +
                    FfiConverterOptionalString.allocationSize(value.caCertPem)
            )

    override fun write(value: SparkSigningOperator, buf: ByteBuffer) {
        FfiConverterUInt.write(value.id, buf)
        FfiConverterString.write(value.identifier, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterString.write(value.identityPublicKey, buf)
        FfiConverterOptionalString.write(value.caCertPem, buf)
    }
}
