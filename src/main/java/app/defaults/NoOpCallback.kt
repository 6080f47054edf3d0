package app.defaults

/**
 * A two-argument callback that does nothing. [kind] is its number in the compiled code: 25 is the
 * thread screen's media click when the screen runs its body (ZapComposablesKt.ThreadScreen hands
 * it on in onMediaClick's place).
 */
class NoOpCallback(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
