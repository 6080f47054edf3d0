/*
 * Function object lifting a returned RustBuffer into an LnurlPayResponse.
 */
package vallazo

internal object BreezSdkLnurlPay7: (RustBufferStruct.ByValue) -> LnurlPayResponse {
    override fun invoke(`it`: RustBufferStruct.ByValue): LnurlPayResponse = FfiConverterTypeLnurlPayResponse.lift(`it`)
}
