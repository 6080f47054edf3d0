package app.feed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The trending feed's choices (FeedViewModel4.explore, which app.wallet.ui.ActionHandler changes):
 * what it lists ([filterType], notes or users: the view model's trendingSource), the engagement
 * it ranks by ([trendingMode]), its time window ([trendType]), the feed shown ([tab]), the user
 * list's search text and checked users. [pager] restarts the feed's paging and [reload] loads the
 * trending feed again.
 */
class ExploreState(private val controller: ComposerState, source: MutableStateFlow<FeedSource>) {
    @JvmField val filterType: MutableStateFlow<FeedSource> = source
    @JvmField val trendingMode = MutableStateFlow(ChatRole.REACTIONS)
    @JvmField val trendType = MutableStateFlow<TrendingSort>(TrendWindow.DAY)
    val tab: StateFlow<FeedType> get() = controller.selectedFeed
    val pager: ComposerState get() = controller
    @JvmField val searchText = MutableStateFlow("")
    @JvmField val selectedItems = MutableStateFlow<Set<*>>(emptySet<Any?>())

    fun reload() = controller.reload()
}

/** How far back the trending feed looks for engagement: the entries of [TrendingSort]. */
enum class TrendWindow(val seconds: Long, private val label: String) : RelayActionMode {
    DAY(86_400L, "24h"),
    WEEK(7 * 86_400L, "7d");

    override fun toString(): String = label
}

/** A state flow's value, under its Java getter's name (app.wallet.ui.ActionHandler reads them so). */
fun <T> StateFlow<T>.getValue(): T = value
