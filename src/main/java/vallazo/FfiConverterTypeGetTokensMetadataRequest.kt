/*
 * Serializes a GetTokensMetadataRequest to and from a buffer. Its single field, the list of token
 * identifiers, goes to the string-sequence converter, so the record's encoding is exactly that
 * sequence's encoding.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeGetTokensMetadataRequest: FfiConverterRustBuffer<GetTokensMetadataRequest> {
    override fun read(buf: ByteBuffer): GetTokensMetadataRequest {
        return GetTokensMetadataRequest(
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: GetTokensMetadataRequest): ULong {
        return FfiConverterSequenceString.allocationSize(value.tokenIdentifiers)
    }

    override fun write(value: GetTokensMetadataRequest, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.tokenIdentifiers, buf)
    }
}
