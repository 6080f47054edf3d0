package vallazo

// The future yields no value, so the lifted result is just Unit.
internal object SharedContextNoOp : (
Unit
) -> Unit {
    /**
     * Returns its argument unchanged, so there is no conversion step that can fail.
     */
    override operator fun invoke(it: Unit) = it
}
