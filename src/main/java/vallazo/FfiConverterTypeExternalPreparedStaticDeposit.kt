/*
 * Serializes ExternalPreparedStaticDeposit as the exportedSecret bytes followed by the frostShares
 * list. read, allocationSize and write all walk these two fields in that order.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPreparedStaticDeposit : FfiConverterRustBuffer<ExternalPreparedStaticDeposit> {
    override fun read(buf: ByteBuffer): ExternalPreparedStaticDeposit {
        return ExternalPreparedStaticDeposit(
            exportedSecret = FfiConverterByteArray.read(buf),
            frostShares = FfiConverterSequenceTypeExternalFrostShareResult.read(buf)
        )
    }

    override fun allocationSize(value: ExternalPreparedStaticDeposit) = (
            FfiConverterByteArray.allocationSize(value.exportedSecret) +
            FfiConverterSequenceTypeExternalFrostShareResult.allocationSize(value.frostShares)
    )

    /**
     * Swapping these two calls would make read treat the list's bytes as exportedSecret.
     */
    override fun write(value: ExternalPreparedStaticDeposit, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.exportedSecret, buf)
        FfiConverterSequenceTypeExternalFrostShareResult.write(value.frostShares, buf)
    }
}
