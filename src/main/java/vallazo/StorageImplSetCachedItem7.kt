package vallazo

/**
 * Maps the void future's result to Unit, since there is no value to lift.
 */
internal object StorageImplSetCachedItem7: (Unit) -> Unit {
    override operator fun invoke(it: Unit) = Unit
}
