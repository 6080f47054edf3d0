package vallazo

/**
 * Returns Unit for the void future's result, as nothing needs lifting from native code.
 */
internal object StorageImplSetCrossChainSwap7: (Unit) -> Unit {
    override operator fun invoke(it: Unit) = Unit
}
