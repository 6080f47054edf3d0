/*
 * Converts LnurlPayInfo, whose six fields are all optional: four strings, then two success-action
 * values with the processed one before the raw one. Read, write and allocationSize call the
 * optional converters in one fixed order, whichever fields are null.
 */
package vallazo

/** Serializes LnurlPayInfo: its fields in declaration order. */
object FfiConverterTypeLnurlPayInfo: FfiConverterRustBuffer<LnurlPayInfo> {
    override fun read(buf: ByteBuffer): LnurlPayInfo {
        return LnurlPayInfo(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeSuccessActionProcessed.read(buf),
            FfiConverterOptionalTypeSuccessAction.read(buf),
        )
    }

    override fun allocationSize(value: LnurlPayInfo) = (
            FfiConverterOptionalString.allocationSize(value.`lnAddress`) +
            FfiConverterOptionalString.allocationSize(value.`comment`) +
            FfiConverterOptionalString.allocationSize(value.`domain`) +
            FfiConverterOptionalString.allocationSize(value.`metadata`) +
            FfiConverterOptionalTypeSuccessActionProcessed.allocationSize(value.`processedSuccessAction`) +
            FfiConverterOptionalTypeSuccessAction.allocationSize(value.`rawSuccessAction`)
    )

    override fun write(value: LnurlPayInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`lnAddress`, buf)
        FfiConverterOptionalString.write(value.`comment`, buf)
        FfiConverterOptionalString.write(value.`domain`, buf)
        FfiConverterOptionalString.write(value.`metadata`, buf)
        // The processed success action comes before the raw one here and in read, and the two use
        // different converters, so swapping only one side would parse the bytes with the wrong
        // converter.
        FfiConverterOptionalTypeSuccessActionProcessed.write(value.`processedSuccessAction`, buf)
        FfiConverterOptionalTypeSuccessAction.write(value.`rawSuccessAction`, buf)
    }
}
