/*
 * Decodes the finished webhook RustBuffer into a RegisterWebhookResponse with its FFI converter.
 */
package vallazo

internal object BreezSdkRegisterWebhookLift : (RustBufferStruct.ByValue) -> RegisterWebhookResponse {
    override fun invoke(it: RustBufferStruct.ByValue): RegisterWebhookResponse = FfiConverterTypeRegisterWebhookResponse.lift(it)
}
