package vallazo

public object FfiConverterTypeTurnkeyConfig: FfiConverterRustBuffer<TurnkeyConfig> {
    override fun read(buf: ByteBuffer): TurnkeyConfig {
        // The arguments are positional, so the read order decides which value lands in which
        // constructor parameter. The four plain strings come after the optional base URL and
        // before the network.
        return TurnkeyConfig(
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNetwork.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeTurnkeyRetryConfig.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: TurnkeyConfig) = (
            FfiConverterOptionalString.allocationSize(value.baseUrl) +
            FfiConverterString.allocationSize(value.organizationId) +
            FfiConverterString.allocationSize(value.apiPublicKey) +
            FfiConverterString.allocationSize(value.apiPrivateKey) +
            FfiConverterString.allocationSize(value.walletId) +
            FfiConverterTypeNetwork.allocationSize(value.network) +
            FfiConverterOptionalUInt.allocationSize(value.accountNumber) +
            FfiConverterOptionalString.allocationSize(value.identityPublicKey) +
            FfiConverterOptionalTypeTurnkeyRetryConfig.allocationSize(value.retry) +
            FfiConverterOptionalUInt.allocationSize(value.maxRps)
    )

    override fun write(value: TurnkeyConfig, buf: ByteBuffer) {
            // Reordering any write below without making the same change in read and allocationSize
            // shifts every later field. Adding a field means editing all three methods.
            FfiConverterOptionalString.write(value.baseUrl, buf)
            FfiConverterString.write(value.organizationId, buf)
            FfiConverterString.write(value.apiPublicKey, buf)
            FfiConverterString.write(value.apiPrivateKey, buf)
            FfiConverterString.write(value.walletId, buf)
            FfiConverterTypeNetwork.write(value.network, buf)
            FfiConverterOptionalUInt.write(value.accountNumber, buf)
            FfiConverterOptionalString.write(value.identityPublicKey, buf)
            FfiConverterOptionalTypeTurnkeyRetryConfig.write(value.retry, buf)
            FfiConverterOptionalUInt.write(value.maxRps, buf)
    }
}
