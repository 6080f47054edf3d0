package widgets

import app.feed.AuthViewModel

/** Kind 0: the key field's text goes to the view model. */
class KeyInputChange(private val account: AuthViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        when (kind) {
            0 -> account.updateKeyInput(text as String)
            else -> throw IllegalStateException("KeyInputChange kind $kind")
        }
        return Unit
    }
}
