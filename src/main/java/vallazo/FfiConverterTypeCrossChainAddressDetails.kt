/*
 * Converts CrossChainAddressDetails to and from a byte buffer as address, family, contract
 * address, chain id and amount, in that order, each through its own converter. read consumes the
 * same sequence, so any change to the field order must be made in read, write and allocationSize
 * together.
 */
package vallazo

object FfiConverterTypeCrossChainAddressDetails: FfiConverterRustBuffer<CrossChainAddressDetails> {
    override fun read(buf: ByteBuffer): CrossChainAddressDetails {
        return CrossChainAddressDetails(
            FfiConverterString.read(buf),
            FfiConverterTypeCrossChainAddressFamily.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeu128.read(buf),
        )
    }

    /**
     * The total is the sum of each field's size, including however the optional converters size a
     * missing value.
     */
    override fun allocationSize(value: CrossChainAddressDetails) = (
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterTypeCrossChainAddressFamily.allocationSize(value.`addressFamily`) +
            FfiConverterOptionalString.allocationSize(value.`contractAddress`) +
            FfiConverterOptionalULong.allocationSize(value.`chainId`) +
            FfiConverterOptionalTypeu128.allocationSize(value.`amount`)
    )

    override fun write(value: CrossChainAddressDetails, buf: ByteBuffer) {
            FfiConverterString.write(value.`address`, buf)
            FfiConverterTypeCrossChainAddressFamily.write(value.`addressFamily`, buf)
            FfiConverterOptionalString.write(value.`contractAddress`, buf)
            FfiConverterOptionalULong.write(value.`chainId`, buf)
            FfiConverterOptionalTypeu128.write(value.`amount`, buf)
    }
}
