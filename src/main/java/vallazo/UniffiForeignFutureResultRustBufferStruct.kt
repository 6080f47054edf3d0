package vallazo

/**
 * The foreign future's RustBuffer result, under the name uniffiCallbackInterfaceExternalSparkSigner
 * uses: UniffiByValue builds the bindings' UniffiForeignFutureStructRustBufferStruct.UniffiByValue
 * (the result buffer and the call status) that the completion callback takes.
 */
internal object UniffiForeignFutureResultRustBufferStruct {
    @Suppress("FunctionName")
    fun UniffiByValue(
        returnValue: RustBufferStruct.ByValue,
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ): UniffiForeignFutureStructRustBufferStruct.UniffiByValue =
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(returnValue, callStatus)
}
