/*
 * Returns a closure that, on success, writes a void future result holding a newly allocated call
 * status and then sends it to the callback.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
internal fun `uniffiCallbackInterfaceStorageDeleteIncomingRecordUniffiHandleSuccess`(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long): (Unit) -> Unit = { returnValue: Unit ->
    val result = UniffiForeignFutureStructVoidStruct.UniffiByValue(
        UniffiRustCallStatusHelper.allocValue()
    )
    result.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        result
    )
}
