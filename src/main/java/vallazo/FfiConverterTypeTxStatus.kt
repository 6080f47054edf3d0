package vallazo

public object FfiConverterTypeTxStatus: FfiConverterRustBuffer<TxStatus> {
    override fun read(buf: ByteBuffer): TxStatus {
        // The height goes through the unsigned int converter and the time through the unsigned
        // long one. Swapping them would read the wrong width for both.
        return TxStatus(
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: TxStatus) = (
            FfiConverterBoolean.allocationSize(value.confirmed) +
            FfiConverterOptionalUInt.allocationSize(value.blockHeight) +
            FfiConverterOptionalULong.allocationSize(value.blockTime)
    )

    override fun write(value: TxStatus, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.confirmed, buf)
            FfiConverterOptionalUInt.write(value.blockHeight, buf)
            FfiConverterOptionalULong.write(value.blockTime, buf)
    }
}
