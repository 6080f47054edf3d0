package ba

/**
 * An exception class into which the optimiser merged several: thrown with kind 0 and no message
 * by `when` expressions that found no branch (Kotlin's NoWhenBranchMatchedException), and built
 * with a message (e.g. "Player release timed out.") as the cause of a player error.
 */
open class k0_2(message: String?, @JvmField val kind: Int) : RuntimeException(message) {
    constructor(kind: Int) : this(null, kind)
}
