/*
 * Lifts a void result by ignoring its argument and returning Unit.
 */
package vallazo

internal object StorageImplInsertContact7 : (Unit) -> Unit {
    override fun invoke(ret: Unit) = Unit
}
