/*
 * Serializes ExternalPrepareStaticDepositRequest as three fields in a fixed order: index,
 * sspPublicKey, then the frostJobs list, each handled by the matching converter. read rebuilds the
 * object in that order, and allocationSize adds one size term per field.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPrepareStaticDepositRequest : FfiConverterRustBuffer<ExternalPrepareStaticDepositRequest> {
    override fun read(buf: ByteBuffer): ExternalPrepareStaticDepositRequest {
        return ExternalPrepareStaticDepositRequest(
            index = FfiConverterUInt.read(buf),
            sspPublicKey = FfiConverterByteArray.read(buf),
            frostJobs = FfiConverterSequenceTypeExternalFrostJob.read(buf)
        )
    }

    override fun allocationSize(value: ExternalPrepareStaticDepositRequest) = (
            FfiConverterUInt.allocationSize(value.index) +
            FfiConverterByteArray.allocationSize(value.sspPublicKey) +
            FfiConverterSequenceTypeExternalFrostJob.allocationSize(value.frostJobs)
    )

    /**
     * The field order here mirrors read, so a new field must go at the same position in all three
     * methods.
     */
    override fun write(value: ExternalPrepareStaticDepositRequest, buf: ByteBuffer) {
        FfiConverterUInt.write(value.index, buf)
        FfiConverterByteArray.write(value.sspPublicKey, buf)
        FfiConverterSequenceTypeExternalFrostJob.write(value.frostJobs, buf)
    }
}
