/*
 * Converts Bip21Details to and from a ByteBuffer as seven untagged fields in a fixed order,
 * including two sequences. The sequences are encoded by FfiConverterSequenceTypeBip21Extra and
 * FfiConverterSequenceTypeInputType. read, allocationSize and write all list the fields in the
 * same order, and that shared order is the only thing that tells the fields apart in the bytes.
 */
package vallazo

public object FfiConverterTypeBip21Details: FfiConverterRustBuffer<Bip21Details> {
    /**
     * Kotlin evaluates named arguments in the order they are written, not the order of the
     * constructor's parameters. Moving one of these lines would therefore change which bytes each
     * field is read from.
     */
    override fun read(buf: ByteBuffer): Bip21Details {
        return Bip21Details(
            amountSat = FfiConverterOptionalULong.read(buf),
            assetId = FfiConverterOptionalString.read(buf),
            uri = FfiConverterString.read(buf),
            extras = FfiConverterSequenceTypeBip21Extra.read(buf),
            label = FfiConverterOptionalString.read(buf),
            message = FfiConverterOptionalString.read(buf),
            paymentMethods = FfiConverterSequenceTypeInputType.read(buf),
        )
    }

    override fun allocationSize(value: Bip21Details) = (
            FfiConverterOptionalULong.allocationSize(value.amountSat) +
            FfiConverterOptionalString.allocationSize(value.assetId) +
            FfiConverterString.allocationSize(value.uri) +
            FfiConverterSequenceTypeBip21Extra.allocationSize(value.extras) +
            FfiConverterOptionalString.allocationSize(value.label) +
            FfiConverterOptionalString.allocationSize(value.message) +
            FfiConverterSequenceTypeInputType.allocationSize(value.paymentMethods)
    )

    /**
     * The write order must match the argument order in read above: amountSat first and
     * paymentMethods last.
     */
    override fun write(value: Bip21Details, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.amountSat, buf)
        FfiConverterOptionalString.write(value.assetId, buf)
        FfiConverterString.write(value.uri, buf)
        FfiConverterSequenceTypeBip21Extra.write(value.extras, buf)
        FfiConverterOptionalString.write(value.label, buf)
        FfiConverterOptionalString.write(value.message, buf)
        FfiConverterSequenceTypeInputType.write(value.paymentMethods, buf)
    }
}
