/*
 * Converts SparkInvoiceDetails to and from a byte buffer by passing each of its eight fields to
 * the converter for that field's type. read, write and allocationSize all walk the fields in the
 * same sequence: invoice, identity public key, network, amount, token identifier, expiry time,
 * description, sender public key. Reading relies on the buffer position advancing one field at a
 * time, so all three methods must keep that order in step.
 */
package vallazo

public object FfiConverterTypeSparkInvoiceDetails : FfiConverterRustBuffer<SparkInvoiceDetails> {
    override fun read(buf: ByteBuffer): SparkInvoiceDetails {
        // Kotlin evaluates named arguments left to right, so the fields are taken from the buffer
        // in the order listed here, which matches write.
        return SparkInvoiceDetails(
            invoice = FfiConverterString.read(buf),
            identityPublicKey = FfiConverterString.read(buf),
            network = FfiConverterTypeBitcoinNetwork.read(buf),
            amount = FfiConverterOptionalTypeu128.read(buf),
            tokenIdentifier = FfiConverterOptionalString.read(buf),
            expiryTime = FfiConverterOptionalULong.read(buf),
            description = FfiConverterOptionalString.read(buf),
            senderPublicKey = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of each field converter's own size, so each optional field adds whatever
     * its converter reports for a present or an absent value.
     */
    override fun allocationSize(value: SparkInvoiceDetails) = (
            FfiConverterString.allocationSize(value.invoice) +
                    FfiConverterString.allocationSize(value.identityPublicKey) +
                    FfiConverterTypeBitcoinNetwork.allocationSize(value.network) +
                    FfiConverterOptionalTypeu128.allocationSize(value.amount) +
                    FfiConverterOptionalString.allocationSize(value.tokenIdentifier) +
                    FfiConverterOptionalULong.allocationSize(value.expiryTime) +
                    FfiConverterOptionalString.allocationSize(value.description) +
                    FfiConverterOptionalString.allocationSize(value.senderPublicKey)
            )

    override fun write(value: SparkInvoiceDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.invoice, buf)
        FfiConverterString.write(value.identityPublicKey, buf)
        FfiConverterTypeBitcoinNetwork.write(value.network, buf)
        FfiConverterOptionalTypeu128.write(value.amount, buf)
        FfiConverterOptionalString.write(value.tokenIdentifier, buf)
        FfiConverterOptionalULong.write(value.expiryTime, buf)
        FfiConverterOptionalString.write(value.description, buf)
        FfiConverterOptionalString.write(value.senderPublicKey, buf)
    }
}
