package app.screens

/**
 * Hands a value on to [callback] as an untyped one-argument callback (the note actions' slot).
 * [kind] is its number in the compiled code: 4 is the thread screen's (ZapComposablesKt).
 */
class CallbackAdapter(private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (callback as (Any?) -> Any?).invoke(value)
}
