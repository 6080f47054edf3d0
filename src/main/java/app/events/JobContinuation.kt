package app.events

import app.feed.BackupViewModel2
import app.feed.BlossomServerList
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.EventRepository2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The navigation's background jobs, by [kind] (the four slots hold that kind's arguments;
 * [completion] is the decompiled lambda's continuation, unused):
 * - 7: the profile editor's load (relay pool, pubkey, event repository, editor): each profile
 *   (kind 0) of the pubkey that the "editprofile" subscription brings goes into the repository,
 *   and the editor's fields are seeded from the newest profile. Runs until cancelled.
 * - 3: the group room's (second) entry and name from the group registry (first) for the group id
 *   (third) on the relay (fourth), as the registry's rooms change.
 * - 4: the group's name from its metadata event (kind 39000) on the relay (second) for the group
 *   id (third), into the room (fourth). Both run until cancelled.
 * - 5: the group's chat messages (kind 9, "h" tag) for the group id (third) on the relay (second)
 *   asked of the relay pool (first), into the registry's room (fourth), as they come (older ones
 *   the room asks for too). Runs until cancelled.
 * - 15: connects the NWC wallet of the connection string (fourth) for the wallet view model
 *   (first); the private key (second) and signer (third) are not read.
 * - 1: publishes the Blossom server list (signer, ["server", url] tags, relay pool, server list)
 *   as a kind 10063 event and sets the list's completed flag.
 */
class JobContinuation(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val relayPool = first as RelayPool
                val pubkey = second as String
                val repository = third as EventRepository2
                val editor = fourth as BackupViewModel2
                relayPool.events.collect { relayEvent ->
                    val event = relayEvent.event
                    if (relayEvent.subscriptionId != "editprofile" || event.kind != 0 || event.pubkey != pubkey) return@collect
                    repository.addEvent(event)
                    val profile = repository.getProfile(pubkey) ?: return@collect
                    editor.seedPhraseState.value = profile.displayName?.let { if (it.isBlank()) null else it } ?: (profile.name ?: "")
                    editor.backupNameState.value = profile.about ?: ""
                    editor.passwordState.value = profile.picture ?: ""
                    editor.relayUrlState.value = profile.nip05 ?: ""
                    editor.invoiceState.value = profile.banner ?: ""
                    editor.lightningAddressState.value = profile.lud16 ?: ""
                }
            }
            1 -> {
                val signer = first as Signer
                @Suppress("UNCHECKED_CAST")
                val tags = second as List<List<String>>
                val relayPool = third as RelayPool
                val servers = fourth as BlossomServerList
                val event = signer.createSignedEvent(10063, "", tags) ?: return
                relayPool.publish(event)
                servers.completed.value = true
            }
            3 -> {
                // The group room's entry and name follow the registry's rooms.
                val registry = first as app.repo.GroupRegistry
                val room = second as app.feed.ComposeViewModel
                val groupId = third as String
                val relayUrl = fourth as String
                registry.rooms.collect {
                    val entry = registry.findGroup(relayUrl, groupId) ?: return@collect
                    room.entryState.value = entry
                    entry.metadata?.name?.let { room.labelState.value = it }
                }
            }
            4 -> {
                // The group's metadata (kind 39000, NIP-29) from its relay: its name titles the room.
                val relayPool = first as RelayPool
                val relayUrl = second as String
                val groupId = third as String
                val room = fourth as app.feed.ComposeViewModel
                val subId = "group-meta-" + groupId
                val req = app.nostr2.EventBuilder.buildReq(subId, app.nostr2.RelayFilter(kinds = listOf(39000), dTags = listOf(groupId), limit = 1))
                val events = relayPool.eventsFor(subId)
                relayPool.send(relayUrl, req)
                var newest = 0L
                events.collect { event ->
                    if (event.created_at < newest) return@collect
                    newest = event.created_at
                    val name = event.tags.firstOrNull { it.size >= 2 && it[0] == "name" }?.get(1)
                    if (name != null) room.labelState.value = name
                }
            }
            5 -> {
                val relayPool = first as RelayPool
                val relayUrl = second as String
                val groupId = third as String
                val registry = fourth as app.repo.GroupRegistry
                val subId = "grp-chat-" + groupId
                val collector = scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
                    relayPool.events.collect { relayEvent ->
                        val event = relayEvent.event
                        if (relayEvent.relayUrl != relayUrl || event.kind != 9 || event.tags.none { it.size >= 2 && it[0] == "h" && it[1] == groupId }) return@collect
                        // As the first commit's group handler reads a reply: a "q" tag, an "e" marked "reply", else the last "e".
                        val replyTo = event.tags.firstOrNull { it.size >= 2 && it[0] == "q" }?.get(1)
                            ?: event.tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "reply" }?.get(1)
                            ?: event.tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
                        val emojis = event.tags.filter { it.size >= 3 && it[0] == "emoji" }.associate { it[1] to it[2] }
                        registry.addMessage(relayUrl, groupId, app.repo.ChatMessage(event.id, event.pubkey, event.content, event.created_at, replyTo, emojis))
                    }
                }
                relayPool.connect(relayUrl)
                relayPool.awaitConnected(relayUrl, 5000L)
                relayPool.send(relayUrl, """["REQ","$subId",{"kinds":[9],"#h":[${kotlinx.serialization.json.JsonPrimitive(groupId)}],"limit":50}]""")
                collector.join()
            }
            15 -> {
                // The NWC connection string the user confirmed (WalletAction kind 23) becomes the
                // wallet: saved, and connected through the NWC client.
                val viewModel = first as app.feed.WalletViewModel
                viewModel.nwcUriInputState.value = fourth as String
                viewModel.connectNwc()
            }
            else -> throw IllegalArgumentException("JobContinuation kind $kind")
        }
    }
}
