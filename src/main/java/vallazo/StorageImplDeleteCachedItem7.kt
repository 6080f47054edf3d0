/*
 * Lifts a unit result: it takes Unit, does nothing, and returns Unit.
 */
package vallazo

internal object StorageImplDeleteCachedItem7: Function1<Unit, Unit> {
    override operator fun invoke(ffi: Unit) { }

}
