package app.feed

import app.nostr.StepOne
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * HashtagViewModel's load of its [tags] (the hashtag route's one, or an interest set's): a REQ for
 * the notes (kind 1) tagged with any of them under [notesTag]; every note that arrives (once per
 * id, [seenIds]; none of a blocked author or with muted content) is cached in the repository, its
 * author's profile requested, and the list kept newest first. At the relays' EOSE (or after
 * [EOSE_TIMEOUT_MS]) loading ends and the notes' replies, reactions, reposts, deletions, poll
 * votes and zaps are requested under the view model's engage tag, so the note cards show their
 * counts. The task collects until the load is cancelled (a new hashtag or the view model cleared),
 * so later notes join the list.
 */
object HashtagLoadTask {
    private const val EOSE_TIMEOUT_MS = 8_000L
    private const val NOTE_LIMIT = 100

    suspend fun run(
        tags: List<String>,
        notesTag: String,
        viewModel: HashtagViewModel,
        relays: RelayPool,
        repo: EventRepository2,
        seenIds: LinkedHashSet<String>,
        mutes: BookmarkStore?,
    ) = coroutineScope {
        val hashtags = tags.map { it.removePrefix("#").lowercase(Locale.ROOT) }
        val engageTag = viewModel.engageTag
        viewModel.errorFlow.value = null
        val collector = launch(start = CoroutineStart.UNDISPATCHED) {
            relays.events.collect { relayEvent ->
                val event = relayEvent.event
                when {
                    relayEvent.subscriptionId == notesTag -> addNote(event, viewModel, repo, seenIds, mutes)
                    relayEvent.subscriptionId == engageTag -> when (event.kind) {
                        1, 1111 -> {
                            val parent = event.tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
                            if (parent != null) repo.addReply(parent, event.id)
                        }
                        1018, 5, 6, 7, 9735 -> repo.addEvent(event)
                    }
                }
            }
        }
        val eose = launch(start = CoroutineStart.UNDISPATCHED) {
            relays.messages.first { (_, message) -> message is StepOne && message.subscriptionId == notesTag }
        }
        viewModel.pendingTags.add(notesTag)
        relays.send(EventBuilder.buildReq(notesTag, RelayFilter(kinds = listOf(1), tTags = hashtags, limit = NOTE_LIMIT)))
        withTimeoutOrNull(EOSE_TIMEOUT_MS) { eose.join() }
        eose.cancel()
        viewModel.loadingFlow.value = false
        val ids = viewModel.itemsFlow.value.map { it.id }
        if (ids.isEmpty() && relays.connectedUrls().isEmpty()) {
            viewModel.errorFlow.value = "No relay connected"
        }
        if (ids.isNotEmpty()) {
            viewModel.pendingTags.add(engageTag)
            relays.send(EventBuilder.buildReq(engageTag, RelayFilter(kinds = listOf(1, 1111, 1018, 5, 6, 7, 9735), e = ids)))
        }
        collector.join()
    }

    private fun addNote(
        event: NostrEvent,
        viewModel: HashtagViewModel,
        repo: EventRepository2,
        seenIds: LinkedHashSet<String>,
        mutes: BookmarkStore?,
    ) {
        if (event.kind != 1 || seenIds.contains(event.id)) return
        if (mutes != null && (mutes.containsAuthor(event.pubkey) || mutes.containsEvent(event))) return
        seenIds.add(event.id)
        repo.cacheEvent(event)
        repo.requestProfile(event.pubkey)
        val updated = viewModel.itemsFlow.value.toMutableList()
        updated.add(event)
        updated.sortByDescending { it.createdAt }
        viewModel.itemsFlow.value = updated
    }
}
