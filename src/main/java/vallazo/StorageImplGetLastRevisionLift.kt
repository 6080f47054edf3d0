/*
 * Turns the raw Long from completion into the ULong revision through FfiConverterULong.
 */
package vallazo

internal object StorageImplGetLastRevisionLift : (Long) -> ULong {
    override fun invoke(result: Long): ULong = FfiConverterULong.lift(result)
}
