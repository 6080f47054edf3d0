package app.repo

/** How the notification feed shows its items; key is the value stored under "notification_feed_style". */
enum class NotificationStyle(val key: String) {
    COMPACT("compact"),
    EXPANDED("expanded");

    companion object {
        /** The style stored under key; COMPACT for none or an unknown one. */
        @JvmStatic
        fun fromKey(key: String?): NotificationStyle = entries.firstOrNull { it.key == key } ?: COMPACT
    }
}
