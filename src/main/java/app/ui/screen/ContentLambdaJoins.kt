package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nostr2.Info
import app.nostr2.RelayInfo
import app.repo.Complete
import app.repo.NetworkStats
import app.wallet.ui.FeedItemRenderer
import coil3.compose.AsyncImage
import joins.compose.callComposable

/*
 * Names ContentLambda reads on classes of other parts, under the names its kinds use.
 */

/** Kind 26: the finished social graph state's stats, which the completion panel shows. */
internal val Complete.group: NetworkStats get() = stats

/** Kind 21: what a relay group notification row says (its message). */
internal val Info.details: String? get() = message

/**
 * Kind 21: a relay group notification's text under the relay it came from (the relay's icon and
 * name from its information document, else nothing above the text).
 */
internal fun FeedItemRenderer.render(details: String?, relay: RelayInfo, modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    callComposable(composer) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (relay.icon != null) {
                AsyncImage(model = relay.icon, contentDescription = null, modifier = Modifier.size(24.dp))
            }
            Column {
                relay.name?.let {
                    Text(it, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                if (!details.isNullOrEmpty()) {
                    Text(details, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
