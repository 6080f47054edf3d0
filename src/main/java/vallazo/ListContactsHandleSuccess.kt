/*
 * Reports a successful call by lowering the contact list into a buffer and passing it, with a
 * freshly allocated status, to the completion callback.
 */
package vallazo

internal class ListContactsHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) {
    operator fun invoke(returnValue: List<Contact>) {
        
        val value = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeContact.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Pushes the fields into native memory before the callback reads them.
        value.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData, 
            value,
        )
    }
}
