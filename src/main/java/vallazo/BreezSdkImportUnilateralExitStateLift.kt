/*
 * Turns a RustBuffer return value into an ImportUnilateralExitStateResponse by delegating to the
 * lift of FfiConverterTypeImportUnilateralExitStateResponse.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkImportUnilateralExitStateLift : (RustBufferStruct.ByValue) -> ImportUnilateralExitStateResponse {
    override fun invoke(returnValue: RustBufferStruct.ByValue): ImportUnilateralExitStateResponse =
            FfiConverterTypeImportUnilateralExitStateResponse.lift(returnValue)
}
