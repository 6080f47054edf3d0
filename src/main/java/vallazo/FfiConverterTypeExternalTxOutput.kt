/*
 * Moves ExternalTxOutput across the native boundary by handling its two fields, the ULong value
 * and then the scriptPubkey bytes, in the same order in read, write and allocationSize.
 */
package vallazo

/** Serializes ExternalTxOutput: its fields in declaration order. */
object FfiConverterTypeExternalTxOutput: FfiConverterRustBuffer<ExternalTxOutput> {
    override fun read(buf: ByteBuffer): ExternalTxOutput {
        return ExternalTxOutput(
            FfiConverterULong.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalTxOutput) = (
            FfiConverterULong.allocationSize(value.`value`) +
            FfiConverterByteArray.allocationSize(value.`scriptPubkey`)
    )

    override fun write(value: ExternalTxOutput, buf: ByteBuffer) {
        FfiConverterULong.write(value.`value`, buf)
        FfiConverterByteArray.write(value.`scriptPubkey`, buf)
    }
}
