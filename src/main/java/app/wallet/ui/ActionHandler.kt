/*
 * Turns one callback value into a call on a feed view model, with the action fixed at construction
 * by the integer charWidthToHeight. Selectors 0 to 2 hand the cast argument to a setter, 3 and 4
 * change explore trending settings and reload only on the trending tab, 5 returns a
 * util.DisposeHandler, and every other value dismisses the new-notes button. The argument is cast
 * to the type its branch expects, so a value of the wrong type fails the cast.
 */
package app.wallet.ui

import app.feed.getValue
import qe.k

class ActionHandler(
    val index: app.feed.FeedViewModel4,
    val charWidthToHeight: Int,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (charWidthToHeight) {
            0 -> {
                index.selectFilter(o as viewmodel.FilterType)
                return md.z_2.a
            }
            1 -> {
                index.setSearchText(o as String)
                return md.z_2.a
            }
            2 -> {
                index.setSelectedItems(o as Set<*>)
                return md.z_2.a
            }
            3 -> {
                val mode = o as viewmodel.TrendingMode
                val explore = index.explore
                val filterType = explore.filterType
                // Trending modes apply to notes, so a user filter is switched back.
                if (filterType.getValue() == viewmodel.FilterType.USERS) {
                    filterType.k(null, viewmodel.FilterType.NOTES)
                }
                val trendingMode = explore.trendingMode
                trendingMode.k(null, mode)
                // The pager is reset before the reload, and both are skipped on any other tab, so
                // there the new mode is only stored.
                if (explore.tab.getValue() == viewmodel.ExploreTab.TRENDING) {
                    explore.pager.reset()
                    explore.reload()
                }
                return md.z_2.a
            }
            4 -> {
                val trendType = o as viewmodel.TrendType
                val explore = index.explore
                val trendTypeFlow = explore.trendType
                trendTypeFlow.k(null, trendType)
                // This branch leaves the filter as it is, so under the USERS filter the new type
                // is stored without a reload.
                if (explore.tab.getValue() == viewmodel.ExploreTab.TRENDING && explore.filterType.getValue() == viewmodel.FilterType.NOTES) {
                    explore.pager.reset()
                    explore.reload()
                }
                return md.z_2.a
            }
            5 -> return util.DisposeHandler(index, 2)
            else -> {
                val hide = o as Boolean
                val viewModel = index
                val dismissed = viewModel.newNotesDismissed
                // The button is dismissed for both values of hide; only true also persists
                // new_notes_button_hidden.
                dismissed.k(null, true)
                if (hide) {
                    util.Prefs.putBoolean(viewModel.preferences, "new_notes_button_hidden", true)
                }
                return md.z_2.a
            }
        }
    }
}
