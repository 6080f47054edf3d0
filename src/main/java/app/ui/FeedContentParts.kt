package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.holder.RelayInfoHolder
import app.nostr2.RelaySet
import app.repo.FollowList
import app.tor2.RelaySetItem
import joins.compose.callComposable
import app.feed.ChatRole
import app.feed.FeedSource
import app.feed.Identifiable
import app.feed.RelayActionMode

/*
 * app.wallet.ui.FeedContent calls these as top-level app.ui functions; they are members of
 * RelayScreenKt2 under these (or other) names, with the same values.
 */

/** The trending feed's choices: [RelayScreenKt2.RelayActionButtons]. */
fun RelayActionButtons(selectedRole: ChatRole, mode: RelayActionMode?, source: FeedSource, onRoleSelected: Function1<*, *>, onModeSelected: Function1<*, *>, onSourceSelected: Function1<*, *>, composer: Composer, changed: Int) =
    RelayScreenKt2.RelayActionButtons(selectedRole, mode, source, onRoleSelected, onModeSelected, onSourceSelected, composer, changed)

/** The relay or trending feed's status row (a state, a text, a tap): [RelayScreenKt2.RelayConnectionStatus]. */
fun RelayStatusBar(status: Identifiable, text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
    RelayScreenKt2.RelayConnectionStatus(status, text, onClick, composer, changed)

/**
 * The feed's placeholder while its first page loads (FeedContent shows it until the loading state
 * is Done): a progress indicator over a few grey rows where notes will be.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadingSkeleton(changed: Int, defaults: Int, composer: Composer) =
    callComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
            repeat(3) {
                Spacer(Modifier.height(12.dp))
                Box(Modifier.fillMaxWidth().height(56.dp).background(MaterialTheme.colorScheme.surfaceVariant))
            }
        }
    }

/**
 * The RELAY feed's header: the relay [relayUrl] with what its information document says (from
 * [relayInfo], a RelayInfoHolder) and its connection [status]; a tap on the URL runs [onOpen]; the
 * star marks it a favourite ([isFavorite]) and [onToggleFavorite] toggles that; each of the
 * account's relay sets ([relaySets], their "d" tags) can take the relay ([onAddToSet]) or drop it
 * ([onRemoveFromSet]), each called with the set's "d" tag.
 */
fun RelayDetailCard(
    relayUrl: String, relayInfo: Any?, status: Identifiable, isFavorite: Boolean, relaySets: List<*>,
    onOpen: Function0<*>, onToggleFavorite: Function0<*>, onAddToSet: Function1<*, *>, onRemoveFromSet: Function1<*, *>,
    composer: Composer, changed: Int,
) = RelayScreenKt2.RelayDetailCard(relayUrl, relayInfo, status, isFavorite, relaySets, onOpen, onToggleFavorite, onAddToSet, onRemoveFromSet, composer, changed)

/** The RELAY feed's relay set row with its status: [RelayScreenKt2.RelaySetItem]. */
fun RelayStatusIndicator(set: RelaySet, status: Identifiable, composer: Composer, changed: Int) =
    RelayScreenKt2.RelaySetItem(set, status, composer, changed)

/**
 * The trending feed's USERS source: the users behind the trending notes ([users], pubkeys), a
 * progress indicator while [isLoading], a search field ([onSearch] gets its text), each user with
 * a follow mark from [follows]; a tap on a user runs [onUserClick] with the pubkey, the check box
 * beside it hands the set of checked users to [onSelect], and Follow all runs [onFollowSelected].
 */
fun RelayListContent(
    users: List<*>, isLoading: Boolean, status: Identifiable, follows: FollowList, onUserClick: Function1<*, *>,
    onSearch: Function1<*, *>, onSelect: Function1<*, *>, onFollowSelected: Function0<*>, composer: Composer, changed: Int,
) = RelayScreenKt2.RelayListContent(users, isLoading, status, follows, onUserClick, onSearch, onSelect, onFollowSelected, composer, changed)

/** [RelayDetailCard]'s body, under the name app.wallet.ui.ConfirmLambda calls it by. */
@Suppress("UNCHECKED_CAST")
fun RelayScreenKt2.RelayDetailCard(
    relayUrl: String, relayInfo: Any?, status: Identifiable, isFavorite: Boolean, relaySets: List<*>,
    onOpen: Function0<*>, onToggleFavorite: Function0<*>, onAddToSet: Function1<*, *>, onRemoveFromSet: Function1<*, *>,
    composer: Composer, changed: Int,
) = callComposable(composer) {
    val info = (relayInfo as? RelayInfoHolder)?.getRelayInfo(relayUrl)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                info?.name?.takeIf { it.isNotBlank() } ?: relayUrl,
                Modifier.weight(1f).clickable { onOpen.invoke() },
                style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            TextButton(onClick = { onToggleFavorite.invoke() }) { Text(if (isFavorite) "★" else "☆") }
        }
        info?.description?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 3) }
        RelayScreenKt2.RelayConnectionStatus(status, relayUrl, onOpen, currentComposer, 0)
        for (set in relaySets) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(set.toString(), Modifier.weight(1f))
                TextButton(onClick = { (onAddToSet as (Any?) -> Any?)(set) }) { Text("+") }
                TextButton(onClick = { (onRemoveFromSet as (Any?) -> Any?)(set) }) { Text("−") }
            }
        }
    }
}

/** [RelayListContent]'s body, under the name app.wallet.ui.DialogContentLambda calls it by. */
@Suppress("UNCHECKED_CAST")
fun RelayScreenKt2.RelayListContent(
    users: List<*>, isLoading: Boolean, status: Identifiable, follows: FollowList, onUserClick: Function1<*, *>,
    onSearch: Function1<*, *>, onSelect: Function1<*, *>, onFollowSelected: Function0<*>, composer: Composer, changed: Int,
) = callComposable(composer) {
    val query = remember { mutableStateOf("") }
    val checked = remember { mutableStateOf(emptySet<String>()) }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it; (onSearch as (Any?) -> Any?)(it) },
            label = { Text("Search") },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (checked.value.isNotEmpty()) TextButton(onClick = { onFollowSelected.invoke() }) { Text("Follow all") }
        LazyColumn(Modifier.fillMaxSize()) {
            items(users.map { it.toString() }) { pubkey ->
                Row(Modifier.fillMaxWidth().clickable { (onUserClick as (Any?) -> Any?)(pubkey) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = pubkey in checked.value, onCheckedChange = {
                        checked.value = if (it) checked.value + pubkey else checked.value - pubkey
                        (onSelect as (Any?) -> Any?)(checked.value)
                    })
                    Text(pubkey.take(16), Modifier.weight(1f))
                    if (follows.isFollowing(pubkey)) Text("Following", style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
