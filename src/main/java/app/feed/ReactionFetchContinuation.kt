package app.feed

/**
 * Loads the reactions tab (mode 0) or the replies tab (any other mode) of [owner].
 */
class ReactionFetchContinuation(
    private val owner: ChatSession,
    private val requestType: Long,
    private val mode: Int
) {
    /**
     * Only mode 0 loads reactions; every other value, including negatives, loads replies.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                owner.fetchTab(ChatRole.REACTIONS, requestType)
            }
            else -> {
                owner.fetchTab(ChatRole.REPLIES, requestType)
            }
        }
    }
}
