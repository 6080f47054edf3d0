/*
 * Converts a RustBufferStruct.ByValue into a PrepareLnurlPayResponse by delegating entirely to
 * FfiConverterTypePrepareLnurlPayResponse.lift, with no other logic.
 */
package vallazo

internal object BreezSdkPrepareLnurlPay7 : (RustBufferStruct.ByValue) -> PrepareLnurlPayResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue): PrepareLnurlPayResponse {
        return FfiConverterTypePrepareLnurlPayResponse.lift(it)
    }
}
