package app.wallet.ui

/**
 * Text-change callbacks, by [kind]: 25 is a read-only dropdown field's onValueChange
 * (app.ui2.ContentLambda kind 4): the field takes no typing, so the change is dropped.
 */
class InputLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> Unit
        else -> throw UnsupportedOperationException("InputLambda kind $kind: no caller shows its action")
    }
}
