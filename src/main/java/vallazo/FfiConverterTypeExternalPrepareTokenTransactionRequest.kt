/*
 * Maps ExternalPrepareTokenTransactionRequest onto a buffer as its kind followed by its digest
 * bytes, using the converters for the kind type and for byte arrays.
 */
package vallazo

import vallazo.ByteBuffer

internal object FfiConverterTypeExternalPrepareTokenTransactionRequest : FfiConverterRustBuffer<ExternalPrepareTokenTransactionRequest> {
    override fun read(buf: ByteBuffer): ExternalPrepareTokenTransactionRequest {
        return ExternalPrepareTokenTransactionRequest(
            kind = FfiConverterTypeExternalTokenTransactionKind.read(buf),
            digest = FfiConverterByteArray.read(buf)
        )
    }

    /**
     * The total is just the kind's size plus the digest's size, since write emits nothing else.
     */
    override fun allocationSize(value: ExternalPrepareTokenTransactionRequest) = (
            FfiConverterTypeExternalTokenTransactionKind.allocationSize(value.kind) +
            FfiConverterByteArray.allocationSize(value.digest)
    )

    override fun write(value: ExternalPrepareTokenTransactionRequest, buf: ByteBuffer) {
        FfiConverterTypeExternalTokenTransactionKind.write(value.kind, buf)
        FfiConverterByteArray.write(value.digest, buf)
    }
}
