/*
 * Turns a RustBufferStruct.ByValue into a PrepareSendBatchResponse by delegating entirely to
 * FfiConverterTypePrepareSendBatchResponse.lift, with no other logic.
 */
package vallazo

internal object BreezSdkPrepareSendBatch7 : (RustBufferStruct.ByValue) -> PrepareSendBatchResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue): PrepareSendBatchResponse {
        return FfiConverterTypePrepareSendBatchResponse.lift(it)
    }
}
