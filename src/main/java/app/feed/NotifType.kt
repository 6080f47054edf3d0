package app.feed

/** The kinds of notification the user can turn on and filter by. */
enum class NotifType {
    REPLIES,
    REACTIONS,
    ZAPS,
    REPOSTS,
    MENTIONS,
    VOTES,
    DMS;

    companion object {
        /** Every type, in the order the filter sheet lists them. */
        val allInOrder: List<NotifType> = entries.toList()

        val all: Set<NotifType> = allInOrder.toSet()
    }
}
