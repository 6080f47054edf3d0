/*
 * Converts a raw result buffer into a Kotlin String with FfiConverterString.
 */
package vallazo

internal object BreezSdkAddEventListener7 : (RustBufferStruct.ByValue) -> String {
    override fun invoke(buffer: RustBufferStruct.ByValue) = FfiConverterString.lift(buffer)
}
