/*
 * Decodes the completed buffer result into ExternalSigners. Because the buffer type is
 * non-nullable, no null check is needed here.
 */
package vallazo

internal object CreateTurnkeySignerLift : (
    // returnValue
    RustBufferStruct.ByValue,
) -> ExternalSigners {
    override fun invoke(returnValue: RustBufferStruct.ByValue): ExternalSigners =
        FfiConverterTypeExternalSigners.lift(
            returnValue
        )
}
