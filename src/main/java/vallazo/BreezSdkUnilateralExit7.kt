/*
 * Lifts the raw native result buffer into an UnilateralExitResponse by way of its FFI converter.
 */
package vallazo

internal object BreezSdkUnilateralExit7 : (RustBufferStruct.ByValue) -> UnilateralExitResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue) =
        FfiConverterTypeUnilateralExitResponse.lift(
            it,
        )
}
