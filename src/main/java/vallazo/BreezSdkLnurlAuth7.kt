/*
 * Function object that lifts a returned RustBuffer into an LnurlCallbackStatus via its converter.
 */
package vallazo

internal object BreezSdkLnurlAuth7: (RustBufferStruct.ByValue) -> LnurlCallbackStatus {
    override fun invoke(`it`: RustBufferStruct.ByValue): LnurlCallbackStatus = FfiConverterTypeLnurlCallbackStatus.lift(`it`)
}
