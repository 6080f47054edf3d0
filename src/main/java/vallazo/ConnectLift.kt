/*
 * Turns the completed pointer result into a BreezSdk. A null pointer throws NullPointerException
 * at the !! check.
 */
package vallazo

import com.sun.jna.Pointer

internal object ConnectLift : (
    // returnValue
    Pointer?,
) -> BreezSdk {
    override fun invoke(returnValue: Pointer?): BreezSdk =
        FfiConverterTypeBreezSdk.lift(
            returnValue!!
        )
}
