/*
 * Converts the raw native result buffer into a SendBatchResponse through its FFI converter.
 */
package vallazo

internal object BreezSdkSendBatch7 : (RustBufferStruct.ByValue) -> SendBatchResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue) =
        FfiConverterTypeSendBatchResponse.lift(
            it,
        )
}
