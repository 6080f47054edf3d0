package app.base

import app.feed.ChatRole
import app.feed.TrendingSort

/** The trending feed's title (app.wallet.ui.FeedContent's status row): the engagement it ranks by, then its window. */
object FeedTitles {
    fun titleFor(role: ChatRole, sort: TrendingSort?): String =
        if (sort == null) "Trending by ${role.label.lowercase()}" else "Trending by ${role.label.lowercase()} · $sort"
}
