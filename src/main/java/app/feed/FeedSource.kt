package app.feed

/**
 * What the trending feed lists: notes, or the users behind them. A trending mode applies to notes,
 * so picking one switches a USERS source back to NOTES; with USERS the user list replaces the posts.
 */
enum class FeedSource {
    NOTES,
    USERS,
}
