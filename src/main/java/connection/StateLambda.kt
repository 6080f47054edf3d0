package connection

/**
 * One of the compiled code's numbered two-argument lambdas. The ids the callers use are default
 * callbacks that do nothing: 15 (NoteActions.onDelete), 16 (onPollVote), 17 (onReact) and 23 (the
 * search screen's unused callback).
 */
class StateLambda(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        15, 16, 17, 23 -> Unit
        else -> throw UnsupportedOperationException("StateLambda $id")
    }
}
