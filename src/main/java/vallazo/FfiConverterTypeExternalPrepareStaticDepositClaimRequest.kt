/*
 * Converts ExternalPrepareStaticDepositClaimRequest to and from a buffer by passing each field to
 * its own converter, index first and userStatement second. read, allocationSize and write must all
 * keep that same field order.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPrepareStaticDepositClaimRequest : FfiConverterRustBuffer<ExternalPrepareStaticDepositClaimRequest> {
    override fun read(buf: ByteBuffer): ExternalPrepareStaticDepositClaimRequest {
        return ExternalPrepareStaticDepositClaimRequest(
            index = FfiConverterUInt.read(buf),
            userStatement = FfiConverterByteArray.read(buf)
        )
    }

    override fun allocationSize(value: ExternalPrepareStaticDepositClaimRequest) = (
            FfiConverterUInt.allocationSize(value.index) +
            FfiConverterByteArray.allocationSize(value.userStatement)
    )

    /**
     * Writing userStatement before index would leave read taking the wrong bytes for each field.
     */
    override fun write(value: ExternalPrepareStaticDepositClaimRequest, buf: ByteBuffer) {
        FfiConverterUInt.write(value.index, buf)
        FfiConverterByteArray.write(value.userStatement, buf)
    }
}
