/*
 * Moves a FetchConversionLimitsRequest between Kotlin and a byte buffer by handing each field to
 * that field's own converter. Read, write and allocationSize must all take the conversion type
 * first and then the optional token identifier, in the same order.
 */
package vallazo

public object FfiConverterTypeFetchConversionLimitsRequest: FfiConverterRustBuffer<FetchConversionLimitsRequest> {
    override fun read(buf: ByteBuffer): FetchConversionLimitsRequest {
        return FetchConversionLimitsRequest(
            FfiConverterTypeConversionType.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: FetchConversionLimitsRequest) = (
            FfiConverterTypeConversionType.allocationSize(value.conversionType) +
            FfiConverterOptionalString.allocationSize(value.tokenIdentifier)
    )

    override fun write(value: FetchConversionLimitsRequest, buf: ByteBuffer) {
            FfiConverterTypeConversionType.write(value.conversionType, buf)
            FfiConverterOptionalString.write(value.tokenIdentifier, buf)
    }
}
