package components

/** Two actions run one after the other (kind 1, the only one: a dialog's confirm, then its dismiss). */
class ActionPair(
    private val first: () -> Any?,
    private val second: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
