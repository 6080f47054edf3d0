/*
 * Decodes a completed future's raw buffer into a GetInfoResponse through its converter.
 */
package vallazo

internal object GetInfoLift : (RustBufferStruct.ByValue) -> GetInfoResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): GetInfoResponse {
        return FfiConverterTypeGetInfoResponse.lift(returnValue)
    }
}
