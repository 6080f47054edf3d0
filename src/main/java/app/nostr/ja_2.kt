package app.nostr

/** Guava's Preconditions as the compiled code calls them: [e] is checkPositionIndex. */
object ja_2 {
    @JvmStatic
    fun e(index: Int, size: Int): Int = com.google.common.base.Preconditions.checkPositionIndex(index, size)
}
