/*
 * Lifts the raw native result buffer into a SignMessageResponse using its FFI converter.
 */
package vallazo

internal object BreezSdkSignMessage7 : (RustBufferStruct.ByValue) -> SignMessageResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue) =
        FfiConverterTypeSignMessageResponse.lift(
            it,
        )
}
