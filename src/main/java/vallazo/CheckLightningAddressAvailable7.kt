/*
 * Converts the completed future's raw byte into a Boolean through FfiConverterBoolean.
 */
package vallazo

internal object CheckLightningAddressAvailable7: (Byte) -> Boolean {
    override fun invoke(result: Byte) = FfiConverterBoolean.lift(result)
}
