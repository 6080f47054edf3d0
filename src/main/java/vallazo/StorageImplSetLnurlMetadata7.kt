package vallazo

/**
 * Maps the void future's result straight to Unit, since no value is lifted.
 */
internal object StorageImplSetLnurlMetadata7: (Unit) -> Unit {
    override operator fun invoke(it: Unit) = Unit
}
