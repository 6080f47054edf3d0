/*
 * Builds a handler that discards its Unit argument, wraps a freshly allocated call status as a
 * void result, writes it, and then invokes the callback.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
internal fun `uniffiCallbackInterfaceStorageDeleteDepositUniffiHandleSuccess`(uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long): (Unit) -> Unit = { returnValue: Unit ->
    val result = UniffiForeignFutureStructVoidStruct.UniffiByValue(
        UniffiRustCallStatusHelper.allocValue()
    )
    result.write()
    uniffiFutureCallback.callback(
        uniffiCallbackData,
        result
    )
}
