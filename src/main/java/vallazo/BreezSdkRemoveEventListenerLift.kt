/*
 * Converts the remove-listener future's raw Byte result into a Kotlin Boolean with
 * FfiConverterBoolean.
 */
package vallazo

internal object BreezSdkRemoveEventListenerLift : (Byte) -> Boolean {
    override fun invoke(b: Byte): Boolean = FfiConverterBoolean.lift(b)
}
