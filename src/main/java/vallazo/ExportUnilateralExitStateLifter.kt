/*
 * Lifts a native result buffer into an ExportUnilateralExitStateResponse by delegating to
 * FfiConverterTypeExportUnilateralExitStateResponse.lift.
 */
package vallazo

internal object ExportUnilateralExitStateLifter :
    (RustBufferStruct.ByValue) -> ExportUnilateralExitStateResponse {
    override fun invoke(rbuf: RustBufferStruct.ByValue): ExportUnilateralExitStateResponse {
        return FfiConverterTypeExportUnilateralExitStateResponse.lift(rbuf)
    }
}
