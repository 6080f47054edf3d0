package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.repo.Candidate
import app.ui.ProfileAvatar
import coil3.compose.AsyncImage
import joins.compose.callComposable

/** Row composables of the wallet-ui lists with an explicit composer (the compiled file-level functions). */
object FeedItemRenderer {
    /**
     * A picked profile's row (PickerListItems kind 7): its picture and name; a click runs
     * [onClick].
     */
    @JvmStatic
    fun showZapAuthor(candidate: Candidate, onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        callComposable(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProfileAvatar(candidate.profile.picture, Modifier, 28, false, false, null, null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = candidate.profile.displayName(),
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

    /**
     * A note's body as a notification shows it (app.ui2.DeferredCall kind 6): its text, then its
     * images ([images], their URLs) one below the other.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderItem(rawContent: String, params: NotifPostCardParams, images: List<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
                if (rawContent.isNotBlank()) {
                    Text(text = rawContent, style = MaterialTheme.typography.bodyMedium, maxLines = 8, overflow = TextOverflow.Ellipsis)
                }
                for (url in images) {
                    if (url == null) continue
                    AsyncImage(model = url.toString(), contentDescription = null, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
                }
            }
        }

    /** The notifications list's date format (the header's "newest" line): a day with its year. */
    @JvmField
    val a: java.text.SimpleDateFormat = DateFormats.dateFormat

    /**
     * The notifications list's filter header (app.ui2.WalletContentSlot kind 12): one chip per
     * notification type, checked when it is in [selected]; a chip's click hands its type to
     * [onToggle] (WalletScreenCallbacks kind 0 picks that one filter, or clears the filters).
     * Under the chips, the day of the newest notification [newest] when there is one.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    fun c(newest: app.nostr2.NostrEvent?, selected: Set<*>, onToggle: (Any?) -> Any?, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
                androidx.compose.foundation.layout.FlowRow {
                    for (type in app.feed.NotifType.allInOrder) {
                        androidx.compose.material3.FilterChip(
                            selected = type in selected,
                            onClick = { onToggle(type) },
                            label = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) },
                            modifier = Modifier.padding(end = 4.dp),
                        )
                    }
                }
                if (newest != null) {
                    Text(
                        text = a.format(java.util.Date(newest.createdAt * 1000)),
                        style = MaterialTheme.typography.labelSmall,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                }
            }
        }

    /**
     * ScreenLambda3 kind 1 builds its confirm button's click as `FeedItemRenderer(viewModel,
     * mutableState, state, 4)`: a lambda class of its own that shares this object's name (a name
     * clash); this hands the call on to [FeedItemAction].
     */
    operator fun invoke(viewModel: app.feed.ActionViewModel?, mutableState: Any?, state: Any?, kind: Int): () -> Any? =
        FeedItemAction(viewModel, mutableState, state, kind)
}
