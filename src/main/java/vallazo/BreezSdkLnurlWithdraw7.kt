/*
 * Converts a RustBufferStruct.ByValue into an LnurlWithdrawResponse by delegating to
 * FfiConverterTypeLnurlWithdrawResponse.lift, with no other logic.
 */
package vallazo

internal object BreezSdkLnurlWithdraw7 : (RustBufferStruct.ByValue) -> LnurlWithdrawResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue): LnurlWithdrawResponse {
        return FfiConverterTypeLnurlWithdrawResponse.lift(it)
    }
}
