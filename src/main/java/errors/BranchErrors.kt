package errors

import androidx.compose.runtime.Composer

/** What a `when` over an enum that matched no branch ends with, inside a composable. */
object BranchErrors {
    /**
     * Opens and closes the replace group [key] of the unmatched branch (so the composer's groups
     * stay balanced; [isNode] tells whether that group is a node) and gives the exception to throw.
     */
    @JvmStatic
    fun noMatch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode()
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
