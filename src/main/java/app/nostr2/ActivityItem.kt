package app.nostr2

/** An entry of a list shown newest first (SortComparator 2): its time in seconds. */
open class ActivityItem(@JvmField val timestamp: Long)
