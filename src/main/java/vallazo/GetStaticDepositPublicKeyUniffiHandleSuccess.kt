/*
 * Completes the static deposit public key future on success. It lowers the key into a buffer,
 * pairs it with a freshly allocated call status and hands both to the callback along with its
 * data.
 */
package vallazo

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
internal class `GetStaticDepositPublicKeyUniffiHandleSuccess`(private val uniffiFutureCallback: `UniffiForeignFutureCompleteRustBuffer`, private val uniffiCallbackData: Long,): (PublicKeyBytes) -> Unit {
    override fun invoke(uniffiReturnValue: PublicKeyBytes) {
        // write() copies the struct's fields into native memory before the callback reads them.
        val uniffiReturnStruct = `UniffiForeignFutureStructRustBufferStruct`.UniffiByValue(`FfiConverterTypePublicKeyBytes`.lower(uniffiReturnValue), `UniffiRustCallStatusHelper`.allocValue()).apply {
            write()
        }
        uniffiFutureCallback.callback(uniffiCallbackData,uniffiReturnStruct)
    }
}
