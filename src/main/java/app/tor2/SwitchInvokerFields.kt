package app.tor2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.feed.FeedViewModel4
import app.feed.Identifiable
import app.nostr2.RelaySet
import app.repo.GroupRegistry
import app.ui.FullScreenUi
import app.ui.RelayScreenKt2
import joins.compose.callComposable

/*
 * Members that SwitchInvoker's kinds call on other parts' classes, under the names it gives them.
 */

/** The relay groups the feed's view model keeps (its group room store's registry). */
val FeedViewModel4.groupRegistry: GroupRegistry get() = groupRoomStore.registry

/**
 * A full-screen view (FullScreenUi's, with an explicit composer): a black box filling the screen
 * with [content] (a composable lambda of (BoxScope, composer, changed)) in it.
 */
@Suppress("UNCHECKED_CAST")
fun FullScreenUi.FullScreenContent(content: Function3<*, *, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
    val inner = content as (BoxScope, Composer, Int) -> Any?
    callComposable(composer) {
        Box(modifier = modifier.fillMaxSize().background(Color.Black)) { inner(this, currentComposer, 0) }
    }
}

/**
 * A relay set's row (RelayScreenKt2's, with an explicit composer): its name and how many relays it
 * holds, with a dot when [status] is not [Identifiable.Empty].
 */
fun RelayScreenKt2.RelaySetItem(set: RelaySet, status: Identifiable, composer: Composer, changed: Int) {
    callComposable(composer) {
        ListItem(
            headlineContent = { Text(set.name) },
            supportingContent = { Text("${set.relays.size} relays") },
            trailingContent = if (status !is Identifiable.Empty) {
                { Box(modifier = Modifier.size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape)) }
            } else null,
        )
    }
}
