/*
 * Converts a GetTokensMetadataResponse to and from a buffer. The record holds one field, so read,
 * size and write all forward to the token-metadata sequence converter and add no framing of their
 * own.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeGetTokensMetadataResponse: FfiConverterRustBuffer<GetTokensMetadataResponse> {
    override fun read(buf: ByteBuffer): GetTokensMetadataResponse {
        return GetTokensMetadataResponse(
            FfiConverterSequenceTypeTokenMetadata.read(buf),
        )
    }

    override fun allocationSize(value: GetTokensMetadataResponse): ULong {
        return FfiConverterSequenceTypeTokenMetadata.allocationSize(value.tokensMetadata)
    }

    override fun write(value: GetTokensMetadataResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypeTokenMetadata.write(value.tokensMetadata, buf)
    }
}
