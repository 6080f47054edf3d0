package app.feed

import kotlin.coroutines.Continuation

/**
 * The conditions the session's start waits for (StartupCoroutine 0, 1, 7 and 19, through
 * `first`), as suspend lambdas of one argument: (value, continuation) -> Boolean; [kind] picks
 * the condition. 2: an account is stored; 3: DM relays are set; 4 and 5: the follow list came.
 */
class StartupPredicate(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = test(value)

    /** Any kind outside 2 to 5 throws IllegalStateException. */
    fun test(value: Any?): Boolean = when (kind) {
        2 -> (value as List<*>).isNotEmpty()
        3 -> (value as List<*>).isNotEmpty()
        4, 5 -> (value as List<*>).isNotEmpty()
        else -> throw IllegalStateException("StartupPredicate has no kind $kind")
    }
}
