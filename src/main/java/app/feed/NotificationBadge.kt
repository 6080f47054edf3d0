package app.feed

/** The notifications tab's badge: shown while the account has notifications it hasn't opened. */
class NotificationBadge {
    @JvmField @Volatile var badgeVisible = false
}
