package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nostr2.FollowEntry
import app.repo.EventRepository2

/**
 * The member picker's list (app.wallet.ui.ContentLambda kind 4, as LazyColumn content): one row
 * per followed account of [results] (already filtered by the sheet's query), with its name from
 * [repository]'s profiles (the pubkey's start while none is known). A row whose pubkey is in
 * [existingKeys] shows checked; a tap hands the pubkey to [onAdd]. [kind] is the caller's slot (13).
 */
class MemberItems(
    private val results: List<*>?,
    private val repository: EventRepository2?,
    private val existingKeys: Set<*>?,
    private val onAdd: Function1<*, *>?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val entries = (results ?: emptyList<Any?>()) as List<FollowEntry>
        val add = onAdd as ((String) -> Unit)?
        scope.items(entries, key = { it.pubkey }) { entry ->
            val pubkey = entry.pubkey
            // Read so that the row is drawn again once profiles arrive.
            repository?.profileVersion?.collectAsState()?.value
            val profile = repository?.profileFor(pubkey)
            Row(
                Modifier.fillMaxWidth().clickable { add?.invoke(pubkey) }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = existingKeys?.contains(pubkey) == true, onCheckedChange = { add?.invoke(pubkey) })
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(profile?.preferredName ?: pubkey.take(12) + "…", style = MaterialTheme.typography.bodyLarge)
                    profile?.nip05?.let {
                        Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}
