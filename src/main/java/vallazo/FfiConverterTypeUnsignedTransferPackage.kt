/*
 * Carries an UnsignedTransferPackage through a byte buffer as a 4-byte Int tag followed by the
 * chosen variant's fields in a fixed order. read picks the variant from the tag and decodes each
 * field with that field type's own converter. write emits the same tag and fields in the same
 * order. allocationSize adds up the tag and field sizes so a buffer can be sized before write
 * runs. The three members must stay in step, because reordering, adding or dropping a field in
 * only one of them shifts every byte that follows.
 */
package vallazo

public object FfiConverterTypeUnsignedTransferPackage: FfiConverterRustBuffer<UnsignedTransferPackage> {
    /**
     * Decodes one package starting at the buffer's current position and leaves the position just
     * past the last field, so the caller can keep reading whatever follows.
     */
    override fun read(buf: ByteBuffer): UnsignedTransferPackage {
        // The tag is read first. Any tag other than 1 to 4 ends in the RuntimeException below,
        // with the buffer already moved past the tag.
        return when(buf.getInt()) {
            // Tag 1 reads the prepare request, then the sequence of target amounts, then two ULong
            // values in constructor order (amount, then fee), as write emits them for Swap.
            1 -> UnsignedTransferPackage.Swap(
                FfiConverterTypeExternalPrepareTransferRequest.read(buf),
                FfiConverterSequenceULong.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            2 -> UnsignedTransferPackage.Transfer(
                FfiConverterTypeExternalPrepareTransferRequest.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterTypeTransferTarget.read(buf),
                )
            // Tag 3 reads six fields: the two u128 values come in the order amount, then fee, and
            // the Boolean comes last.
            3 -> UnsignedTransferPackage.Token(
                FfiConverterTypeExternalPrepareTokenTransactionRequest.read(buf),
                FfiConverterByteArray.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeu128.read(buf),
                FfiConverterTypeu128.read(buf),
                FfiConverterBoolean.read(buf),
                )
            // Tag 4 shares Token's first two fields, but in place of the identifier, amount and
            // fee it reads one sequence of batch totals.
            4 -> UnsignedTransferPackage.TokenBatch(
                FfiConverterTypeExternalPrepareTokenTransactionRequest.read(buf),
                FfiConverterByteArray.read(buf),
                FfiConverterSequenceTypeBatchTotal.read(buf),
                FfiConverterBoolean.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Gives the byte count write will produce for this value: 4UL for the tag plus each field's
     * own allocationSize. For a Transfer that is 4 plus the request size, two ULong sizes and the
     * target size. The when has no else branch, so adding a variant will not compile until a
     * branch is added here.
     */
    override fun allocationSize(value: UnsignedTransferPackage) = when(value) {
        is UnsignedTransferPackage.Swap -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterTypeExternalPrepareTransferRequest.allocationSize(value.`prepareTransfer`)
            + FfiConverterSequenceULong.allocationSize(value.`targetAmounts`)
            + FfiConverterULong.allocationSize(value.`amountSat`)
            + FfiConverterULong.allocationSize(value.`feeSat`)
        )
        is UnsignedTransferPackage.Transfer -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterTypeExternalPrepareTransferRequest.allocationSize(value.`prepareTransfer`)
            + FfiConverterULong.allocationSize(value.`amountSat`)
            + FfiConverterULong.allocationSize(value.`feeSat`)
            + FfiConverterTypeTransferTarget.allocationSize(value.`target`)
        )
        is UnsignedTransferPackage.Token -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterTypeExternalPrepareTokenTransactionRequest.allocationSize(value.`prepareTokenTransaction`)
            + FfiConverterByteArray.allocationSize(value.`tokenContext`)
            + FfiConverterString.allocationSize(value.`tokenIdentifier`)
            + FfiConverterTypeu128.allocationSize(value.`amount`)
            + FfiConverterTypeu128.allocationSize(value.`fee`)
            + FfiConverterBoolean.allocationSize(value.`isSwap`)
        )
        is UnsignedTransferPackage.TokenBatch -> (
            // Size of the Int variant tag
            4UL
            + FfiConverterTypeExternalPrepareTokenTransactionRequest.allocationSize(value.`prepareTokenTransaction`)
            + FfiConverterByteArray.allocationSize(value.`tokenContext`)
            + FfiConverterSequenceTypeBatchTotal.allocationSize(value.`totals`)
            + FfiConverterBoolean.allocationSize(value.`isSwap`)
        )
    }

    /**
     * The buffer needs at least allocationSize(value) bytes left from its position, otherwise
     * ByteBuffer throws on overflow. Each tag number here must match the one read maps back to the
     * same variant.
     */
    override fun write(value: UnsignedTransferPackage, buf: ByteBuffer) {
        when(value) {
            is UnsignedTransferPackage.Swap -> {
                buf.putInt(1)
                FfiConverterTypeExternalPrepareTransferRequest.write(value.`prepareTransfer`, buf)
                FfiConverterSequenceULong.write(value.`targetAmounts`, buf)
                FfiConverterULong.write(value.`amountSat`, buf)
                FfiConverterULong.write(value.`feeSat`, buf)
            }
            is UnsignedTransferPackage.Transfer -> {
                buf.putInt(2)
                FfiConverterTypeExternalPrepareTransferRequest.write(value.`prepareTransfer`, buf)
                FfiConverterULong.write(value.`amountSat`, buf)
                FfiConverterULong.write(value.`feeSat`, buf)
                FfiConverterTypeTransferTarget.write(value.`target`, buf)
            }
            is UnsignedTransferPackage.Token -> {
                buf.putInt(3)
                FfiConverterTypeExternalPrepareTokenTransactionRequest.write(value.`prepareTokenTransaction`, buf)
                FfiConverterByteArray.write(value.`tokenContext`, buf)
                FfiConverterString.write(value.`tokenIdentifier`, buf)
                FfiConverterTypeu128.write(value.`amount`, buf)
                FfiConverterTypeu128.write(value.`fee`, buf)
                FfiConverterBoolean.write(value.`isSwap`, buf)
            }
            is UnsignedTransferPackage.TokenBatch -> {
                // Where Token has its identifier, amount and fee, this variant writes the totals
                // sequence; isSwap is last in both.
                buf.putInt(4)
                FfiConverterTypeExternalPrepareTokenTransactionRequest.write(value.`prepareTokenTransaction`, buf)
                FfiConverterByteArray.write(value.`tokenContext`, buf)
                FfiConverterSequenceTypeBatchTotal.write(value.`totals`, buf)
                FfiConverterBoolean.write(value.`isSwap`, buf)
            }
        }
    }
}
