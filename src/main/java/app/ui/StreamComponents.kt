/*
 * Holds one composable that the feed's compiled code calls with an explicit composer. It filters
 * the untyped list and lays the streams out in a lazy horizontal row. Each card reads its host's
 * profile from the repository while composing.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.repo.EventRepository2
import app.repo.LiveStream
import joins.compose.callComposable

/** The feed's live streams (NIP-53) components, with an explicit composer (their compiled callers). */
object StreamComponents {
    /**
     * The feed's live streams row (app.ui2.WalletContentSlot kind 6): one card per stream of
     * [streams], with its host's picture and name from [repository], its title and how many
     * chat; a click opens the stream through [onOpen] (host pubkey, d tag, first relay hint), as
     * the feed's live list does.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(streams: List<*>, repository: EventRepository2, onOpen: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        callComposable(composer) {
            // Only LiveStream elements are kept, so anything else in the list is dropped rather
            // than failing a cast.
            val live = streams.filterIsInstance<LiveStream>()
            // With no streams left, nothing is composed, so the row and its vertical padding take
            // no space.
            if (live.isNotEmpty()) {
                LazyRow(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    items(live.size) { index ->
                        val stream = live[index]
                        val activity = stream.activity
                        // The profile is read on each composition of the card. A null result
                        // leaves the avatar without a picture and the name falls back to the
                        // pubkey.
                        val host = repository.getProfile(activity.hostPubkey)
                        // The whole 220 dp card is the tap target. firstOrNull hands onOpen a null
                        // relay hint when the stream lists none.
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            tonalElevation = 2.dp,
                            modifier = Modifier
                                .padding(horizontal = 6.dp)
                                .width(220.dp)
                                .clickable { onOpen(activity.hostPubkey, activity.dTag, activity.relayHints.firstOrNull()) },
                        ) {
                            Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                                ProfileAvatar(host?.picture, Modifier, 36, false, false, null, null)
                                Spacer(modifier = Modifier.width(8.dp))
                                Column {
                                    // The name is chosen in order: the stream title, then the
                                    // host's display name, then the first 12 characters of the
                                    // host pubkey. For example, an untitled stream from an unknown
                                    // host shows a 12-character pubkey prefix, ellipsized if it
                                    // does not fit.
                                    Text(
                                        text = activity.title ?: host?.displayName() ?: activity.hostPubkey.take(12),
                                        style = MaterialTheme.typography.bodyMedium,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                    // The count is the size of chatters, so a stream with 3
                                    // chatters reads "LIVE · 3 in chat".
                                    Text(
                                        text = "LIVE · " + stream.chatters.size + " in chat",
                                        style = MaterialTheme.typography.labelSmall,
                                        color = MaterialTheme.colorScheme.primary,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
}
