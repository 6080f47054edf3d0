package app.wallet.ui

import app.feed.ComposerState
import app.feed.FeedTab
import app.feed.FeedType
import app.ui.CloseIconProvider

/*
 * The members FeedTabAction calls under other names.
 */

/** Shows the feed of the tab: the tab and feed enums name the same feeds. */
internal fun ComposerState.h(tab: FeedTab) = selectFeed(FeedType.valueOf(tab.name))

/** Sets the home screen's expanded (relay and list picker) state. */
@Suppress("UNCHECKED_CAST")
internal fun CloseIconProvider.setExpanded(state: f1.y0<*>, expanded: Boolean) {
    (state as f1.y0<Any?>).value = expanded
}
