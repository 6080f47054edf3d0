/*
 * Shows a relay group's details by merging two sources. One is the joined room, taken from
 * rooms.groupsState or else the registry, matched on both relay URL and group id. The other is a
 * preview fetched once per relay and group through actions. Room data wins over the preview for
 * metadata and members, while admins come only from the room. An admin with a picked picture URL
 * and a signer can send a kind 9002 edit event, and a success clears the shared pickedPictureUrl.
 * The status line keeps the last send's result.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feed.GroupDiscoverViewModel
import app.nav.GroupRoomsState
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.GroupPreview
import de.rtard.wisp.R
import kotlinx.coroutines.launch

/**
 * "group_detail/{encodedRelay}/{groupId}": a relay group's details (NIP-29): its name, about and
 * picture from the known room or a preview asked of its relay, its admins and members. An admin
 * can pick a new picture ([onPickImage]; the upload waits in [rooms]' pickedPictureUrl) and set it
 * (an edit-metadata event, kind 9002, signed with [signer]). [onOpenMembers] and [onOpenSettings]
 * open the members and the settings.
 */
@Composable
fun GroupInfoScreen(
    groupId: String,
    relayUrl: String,
    actions: GroupDiscoverViewModel,
    rooms: GroupRoomsState,
    currentPubkeyHex: String?,
    signer: Signer?,
    relayPool: RelayPool,
    onBack: () -> Any?,
    onOpenMembers: () -> Any?,
    onOpenSettings: () -> Any?,
    onPickImage: () -> Unit,
) {
    val joined by rooms.groupsState.collectAsState()
    val pictureUrl by rooms.pickedPictureUrl.collectAsState()
    // The joined list is searched first; the registry lookup runs only when no joined room matches
    // this relay URL and group id, and a miss in both leaves room null.
    val room = joined.firstOrNull { it.relayUrl == relayUrl && it.groupId == groupId } ?: rooms.registry.findGroup(relayUrl, groupId)
    // Keyed on relay and group, so opening a different group starts with no preview instead of
    // showing the previous group's.
    var preview by remember(relayUrl, groupId) { mutableStateOf<GroupPreview?>(null) }
    var status by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(relayUrl, groupId) {
        // Any exception from the fetch becomes a null preview, so the screen falls back to room
        // data or to the bare group id as its title.
        preview = try { actions.fetchGroupPreview(relayUrl, groupId) } catch (e: Exception) { null }
    }
    val metadata = room?.metadata ?: preview?.metadata
    val admins = room?.admins.orEmpty()
    // An empty room member list counts as missing: ifEmpty turns it into null so the preview's
    // members are used. For example, a room with 0 members and a preview listing 3 shows "Members
    // (3)".
    val members = room?.members?.map { it.pubkey }?.ifEmpty { null } ?: preview?.members.orEmpty()
    // Admin rights need a signed-in pubkey that matches an admin entry of the room; preview data
    // never makes anyone an admin.
    val isAdmin = currentPubkeyHex != null && admins.any { it.pubkey == currentPubkeyHex }
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = { WisprTopBar(title = metadata?.name ?: stringResource(R.string.title_group_detail), onBack = { onBack() }) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(metadata?.name ?: groupId, style = MaterialTheme.typography.titleLarge)
                    // Connection state is read during composition, so the "(not connected)" suffix
                    // reflects the pool as of the latest recomposition.
                    Text(relayUrl + (if (relayPool.isConnected(relayUrl)) "" else " (not connected)"), style = MaterialTheme.typography.bodySmall)
                    metadata?.about?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    metadata?.picture?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { onOpenMembers() }) { Text("Members (" + members.size + ")") }
                        OutlinedButton(onClick = { onOpenSettings() }) { Text("Settings") }
                    }
                    if (isAdmin) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            OutlinedButton(onClick = onPickImage) { Text("Pick picture") }
                            val url = pictureUrl
                            // The set button needs both an uploaded picture URL and a signer;
                            // without either, only the pick button shows.
                            if (url != null && signer != null) {
                                Button(onClick = {
                                    scope.launch {
                                        // The h tag names the group the edit applies to, and the
                                        // picture tag carries the uploaded URL; the event's
                                        // content stays empty.
                                        val ok = actions.sendGroupEvent(
                                            actions.relayPool, signer, relayUrl, 9002, "",
                                            listOf(listOf("h", groupId), listOf("picture", url)), "editMetadata/9002", 10000L,
                                        )
                                        status = if (ok) "Picture set" else "The relay refused the picture"
                                        // Clearing happens only on success, so after a refusal the
                                        // same URL stays ready for another try.
                                        if (ok) rooms.pickedPictureUrl.value = null
                                    }
                                }) { Text("Set picture") }
                            }
                        }
                    }
                    status?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                HorizontalDivider()
            }
            // The Admins header and its rows appear only when the room lists at least one admin.
            if (admins.isNotEmpty()) {
                item { Text("Admins", Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
                // Each admin row shows the first 16 characters of the pubkey, then its roles
                // joined with commas.
                items(admins) { admin ->
                    Text(admin.pubkey.take(16) + "…  " + admin.roles.joinToString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
            }
            item { Text("Members", Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
            // Members come from the room or the preview and show as 16-character pubkey prefixes;
            // an empty list leaves only the header.
            items(members) { pubkey ->
                Text(pubkey.take(16) + "…", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            }
        }
    }
}
