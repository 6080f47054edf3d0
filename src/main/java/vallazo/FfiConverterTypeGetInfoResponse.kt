/*
 * Moves a GetInfoResponse between Kotlin and a byte buffer in a fixed field order: the identity
 * public key string, the balance in sats as an unsigned long, then the string-keyed map of token
 * balances.
 */
package vallazo

public object FfiConverterTypeGetInfoResponse: FfiConverterRustBuffer<GetInfoResponse> {
    override fun read(buf: ByteBuffer): GetInfoResponse {
        return GetInfoResponse(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterMapStringTypeTokenBalance.read(buf),
        )
    }

    override fun allocationSize(value: GetInfoResponse) = (
            FfiConverterString.allocationSize(value.identityPubkey) +
            FfiConverterULong.allocationSize(value.balanceSats) +
            FfiConverterMapStringTypeTokenBalance.allocationSize(value.tokenBalances)
    )

    /**
     * Must keep the order that read uses, or each later field would be decoded from the wrong
     * bytes.
     */
    override fun write(value: GetInfoResponse, buf: ByteBuffer) {
            FfiConverterString.write(value.identityPubkey, buf)
            FfiConverterULong.write(value.balanceSats, buf)
            FfiConverterMapStringTypeTokenBalance.write(value.tokenBalances, buf)
    }
}
