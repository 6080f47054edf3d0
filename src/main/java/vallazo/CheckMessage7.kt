/*
 * Lifts the completed raw buffer into a CheckMessageResponse through its converter.
 */
package vallazo

internal object CheckMessage7: (RustBufferStruct.ByValue) -> CheckMessageResponse {
    override fun invoke(result: RustBufferStruct.ByValue) = FfiConverterTypeCheckMessageResponse.lift(result)
}
