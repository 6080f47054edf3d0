/*
 * Fills the scaffold body with a lazy column and hands every identity, draft, relay and feed
 * argument unchanged to paddedListItems, which adds the rows. This function contributes only the
 * sizing and the inner padding.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.feed.FeedController
import app.identity.IdentityState
import app.relay.RelayPool
import app.relay.RelaySettings
import app.wallet.flow.c1_2

/** Scaffold body: a list filling the area left free by the scaffold's bars. */
@Composable
fun PaddedListContent(
    padding: PaddingValues,
    state: IdentityState,
    draft: MutableState<*>,
    pending: MutableState<*>,
    visible: MutableState<*>,
    selected: MutableState<*>,
    status: MutableState<*>,
    title: String,
    subtitle: String,
    summary: String,
    detail: String,
    caption: String,
    platform: c1_2,
    feed: FeedController,
    pool: RelayPool,
    settings: RelaySettings,
    editable: Boolean,
) {
    // Padding is applied after fillMaxSize, so the column takes the whole body and is then inset
    // by the scaffold's padding values. This keeps the rows from being drawn under the bars.
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        paddedListItems(
            state, draft, pending, visible, selected, status,
            title, subtitle, summary, detail, caption,
            platform, feed, pool, settings, editable,
        )
    }
}
