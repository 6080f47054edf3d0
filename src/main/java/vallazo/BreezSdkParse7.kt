/*
 * Turns a RustBufferStruct.ByValue into an InputType by calling FfiConverterTypeInputType.lift.
 */
package vallazo

internal object BreezSdkParse7 : (RustBufferStruct.ByValue) -> InputType {
    override operator fun invoke(it: RustBufferStruct.ByValue): InputType {
        return FfiConverterTypeInputType.lift(it)
    }
}
