/*
 * Completes a void foreign future with success, so only a newly allocated call status is sent and
 * the unit argument goes unused.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
fun setCachedItemUniffiHandleSuccess(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, unit: Unit) {
    val value = UniffiForeignFutureStructVoidStruct.UniffiByValue(UniffiRustCallStatusHelper.allocValue())
    value.write()
    uniffiFutureCallback.callback(uniffiCallbackData, value)
}
