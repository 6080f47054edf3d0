/*
 * Function object lifting a returned RustBuffer into a list of Webhook values.
 */
package vallazo

internal object BreezSdkListWebhooks7: (RustBufferStruct.ByValue) -> List<Webhook> {
    override fun invoke(`it`: RustBufferStruct.ByValue): List<Webhook> = FfiConverterSequenceTypeWebhook.lift(`it`)
}
