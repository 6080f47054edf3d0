package app.actions

/**
 * A callback that does nothing. [kind] is its number in the compiled code: 4 is the social graph
 * screen's back handler while discovery runs (the press is swallowed, so the screen stays).
 */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
