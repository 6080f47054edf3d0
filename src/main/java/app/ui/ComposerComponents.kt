package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.repo.EventRepository2
import app.repo.ZapDetail
import joins.compose.callComposable

/**
 * Parts of the note composer and its sheets with the explicit composer that their compiled restart
 * lambdas (app.ui2.DeferredCall kinds 1 and 2) call them by.
 */
object ComposerComponents {
    /**
     * One zap of a note's zap list: who sent it (the sender's profile name from [repo], "Anonymous"
     * for an anonymous zap), the amount in sats and the zap's message. A tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun zapMenu(item: ZapDetail, repo: EventRepository2, onClick: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            val sender = item.senderPubkey
            val name = when {
                item.anonymous || sender == null -> "Anonymous"
                else -> repo.getProfile(sender)?.preferredName ?: (sender.take(12) + "…")
            }
            Column(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(name, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                    Text("⚡ ${item.sats} sats", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
                }
                if (item.message.isNotBlank()) {
                    Text(item.message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }

    /**
     * A row of chips, one per entry of [items] up to [maxCount] (all of them when it is 0 or less),
     * scrolling sideways; a tap on a chip hands its entry to [onTapChip].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun shareChips(items: List<*>, onTapChip: Function1<*, *>, modifier: Modifier, maxCount: Int, composer: Composer, changed: Int) =
        callComposable(composer) {
            val tap = onTapChip as (Any?) -> Any?
            val shown = if (maxCount > 0) items.take(maxCount) else items
            Row(
                modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (entry in shown) {
                    AssistChip(onClick = { tap(entry) }, label = { Text(entry.toString(), maxLines = 1) })
                }
            }
        }
}
