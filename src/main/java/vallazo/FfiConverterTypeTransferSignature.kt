package vallazo

public object FfiConverterTypeTransferSignature : FfiConverterRustBuffer<TransferSignature>{
    override fun read(buf: ByteBuffer): TransferSignature {
        // A 4-byte tag picks the variant: 1 is Transfer, 2 is Token. Any other tag throws before
        // the payload is read.
        return when(buf.getInt()) {
            1 -> TransferSignature.Transfer(
                FfiConverterTypeExternalPreparedTransfer.read(buf),
            )
            2 -> TransferSignature.Token(
                FfiConverterTypeExternalPreparedTokenTransaction.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: TransferSignature) = when(value) {
        is TransferSignature.Transfer -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeExternalPreparedTransfer.allocationSize(value.`signed`)
        )
        is TransferSignature.Token -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeExternalPreparedTokenTransaction.allocationSize(value.`signed`)
        )
    }

    /**
     * Tags written here must match the tags read expects. The exhaustive when forces a branch for
     * every new variant.
     */
    override fun write(value: TransferSignature, buf: ByteBuffer) {
        when(value) {
            is TransferSignature.Transfer -> {
                buf.putInt(1)
                FfiConverterTypeExternalPreparedTransfer.write(value.`signed`, buf)
                Unit
            }
            is TransferSignature.Token -> {
                buf.putInt(2)
                FfiConverterTypeExternalPreparedTokenTransaction.write(value.`signed`, buf)
                Unit
            }
        }.exhaustive
    }
}
