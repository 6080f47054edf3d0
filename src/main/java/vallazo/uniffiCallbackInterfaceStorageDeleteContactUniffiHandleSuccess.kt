/*
 * Returns a handler that ignores its Unit value and sends the callback a void result built from a
 * newly allocated call status.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
internal fun `uniffiCallbackInterfaceStorageDeleteContactUniffiHandleSuccess`(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long): (Unit) -> Unit = { returnValue: Unit ->
    val result = UniffiForeignFutureStructVoidStruct.UniffiByValue(
        UniffiRustCallStatusHelper.allocValue()
    )
    result.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        result
    )
}
