/*
 * Keeps live-stream (kind 30311) state, plus per-stream chat (kind 1311) and zap messages, in
 * concurrent maps, and exposes snapshots through state flows. `handleLiveActivity` adds, updates
 * or removes streams by address. `handleChatMessage` and `handleParticipantEvent` record who
 * chatted; participants seen before their stream goes live are held in pending maps and merged
 * when the stream is first created. Messages are stored per address and sorted by creation time.
 * `setSelectedId` picks which address `chatMessages` and `zapTotal` reflect, and selection and
 * total changes run under the `zapTotalFlow` lock, while each message list is locked on itself.
 */
package app.feed

import app.nostr2.LiveActivity
import app.nostr2.NostrEvent
import app.nostr2.ReactionKeys
import app.repo.EventRepository2
import app.repo.LiveChatMessage
import app.repo.LiveStream

class NostrEventStore(
    private val relayScoreBoard: EventRepository2
) {
    // Live stream state
    private val liveActivitiesFlow = kotlinx.coroutines.flow.MutableStateFlow<Map<String, LiveStream>>(emptyMap())
    val liveActivities: kotlinx.coroutines.flow.StateFlow<Map<String, LiveStream>> = liveActivitiesFlow
    private val chatMessagesFlow = kotlinx.coroutines.flow.MutableStateFlow<List<LiveChatMessage>>(emptyList())
    val chatMessages: kotlinx.coroutines.flow.StateFlow<List<LiveChatMessage>> = chatMessagesFlow
    private val zapTotalFlow = kotlinx.coroutines.flow.MutableStateFlow(0L)
    val zapTotal: kotlinx.coroutines.flow.StateFlow<Long> = zapTotalFlow

    /**
     * This map is the working state; `liveActivitiesFlow` only receives copies of it through
     * `emitLiveActivities`.
     */
    private val liveActivityMap = java.util.concurrent.ConcurrentHashMap<String, LiveStream>()
    /**
     * Each list is kept sorted by `createdAt` and is only read or changed while synchronized on
     * the list itself.
     */
    private val messagesByTag = java.util.concurrent.ConcurrentHashMap<String, MutableList<LiveChatMessage>>()
    /**
     * Pending chatters and latest timestamps for addresses with no live stream yet; both entries
     * are removed when `handleLiveActivity` first creates that stream.
     */
    private val pendingParticipants = java.util.concurrent.ConcurrentHashMap<String, MutableSet<String>>()
    private val pendingTimestamps = java.util.concurrent.ConcurrentHashMap<String, Long>()
    /**
     * Chat events are recorded by raw id and zaps by `"zap-"` plus id, so each event is processed
     * once per path.
     */
    private val seenEventIds = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
    /**
     * The address whose chat and zap total the flows carry; null leaves both flows empty.
     */
    private var selectedId: String? = null

    /**
     * Replaces the matching message with a copy whose reactor list for `emoji` gains
     * `reactorPubkey`. For example, `{"+": [A]}` becomes `{"+": [A, B]}` when B reacts with "+".
     * An unknown address, an unknown message or a repeat reactor changes nothing.
     */
    fun addReaction(aTagValue: String, messageId: String, reactorPubkey: String, emoji: String) {
        val messages = messagesByTag[aTagValue] ?: return
        synchronized(messages) {
            val idx = messages.indexOfFirst { it.id == messageId }
            if (idx < 0) return
            val msg = messages[idx]
            val reactors = msg.reactions[emoji] ?: emptyList()
            if (reactorPubkey in reactors) return
            val newReactions = msg.reactions + (emoji to reactors + reactorPubkey)
            messages[idx] = msg.copy(reactions = newReactions)
        }
        if (aTagValue == selectedId) emitChatMessages()
    }

    fun addZap(aTagValue: String, event: NostrEvent) {
        // The id is recorded before the amount and sender checks, so a zap dropped by those checks
        // is not processed again if redelivered.
        if (!seenEventIds.add("zap-${event.id}")) return
        val amountSats = relayScoreBoard.parseZapAmount(event)
        if (amountSats <= 0) return
        val sender = relayScoreBoard.resolveZapSender(event)
        val senderPubkey = sender.first ?: return
        val senderName = sender.second
        val msg = LiveChatMessage(
            id = "zap-${event.id}", senderPubkey = senderPubkey,
            senderName = senderName, content = "", createdAt = event.createdAt,
            zapAmountSats = amountSats
        )
        // The list is created even if no stream is known yet for this address.
        val messages = messagesByTag.getOrPut(aTagValue) { mutableListOf() }
        // The locks are taken in the same order as in `setSelectedId`: `zapTotalFlow` first, then
        // the list.
        synchronized(zapTotalFlow) {
            synchronized(messages) {
                messages.add(msg)
                // The sort is stable, so messages with equal timestamps keep arrival order.
                if (messages.size > 1) messages.sortBy { it.createdAt }
            }
            // Only the selected stream's total is incremented, for example 100 + 21 = 121. Other
            // addresses get their total recomputed by `setSelectedId` when selected.
            if (aTagValue == selectedId) {
                zapTotalFlow.value = zapTotalFlow.value + amountSats
                emitChatMessages()
            }
        }
    }

    private fun emitChatMessages() {
        val tag = selectedId ?: return
        val messages = messagesByTag[tag]
        // The copy is taken under the list lock, so collectors never share the mutable list.
        chatMessagesFlow.value = messages?.let { synchronized(it) { it.toList() } } ?: emptyList()
    }

    private fun emitLiveActivities() {
        liveActivitiesFlow.value = liveActivityMap.toMap()
    }

    fun setSelectedId(tag: String?) {
        synchronized(zapTotalFlow) {
            selectedId = tag
            if (tag != null) {
                val messages = messagesByTag[tag]
                // The total is recomputed from messages marked as zap announcements; zaps of 21
                // and 100 sats give 121.
                val total = messages?.let { synchronized(it) { it.filter { m -> m.isZapAnnouncement }.sumOf { m -> m.zapAmountSats } } } ?: 0L
                zapTotalFlow.value = total
                emitChatMessages()
            } else {
                zapTotalFlow.value = 0L
                chatMessagesFlow.value = emptyList()
            }
        }
    }

    fun handleLiveActivity(event: NostrEvent) {
        val map = liveActivityMap
        val tags = event.tags
        // Only kind 30311 events with a `d` tag produce an activity, and for each single-valued
        // tag the first match is used.
        val activity = if (event.kind == 30311) run {
                val dTag = tags.find { it.size >= 2 && it[0] == "d" }?.get(1)
                    ?: return@run null
                val title = tags.find { it.size >= 2 && it[0] == "title" }?.get(1)
                val summary = tags.find { it.size >= 2 && it[0] == "summary" }?.get(1)
                val image = tags.find { it.size >= 2 && it[0] == "image" }?.get(1)
                val status = tags.find { it.size >= 2 && it[0] == "status" }?.get(1)
                val streaming = tags.find { it.size >= 2 && it[0] == "streaming" }?.get(1)
                // Each participant pairs a pubkey with its optional fourth element (role); the
                // event host is the first participant whose role is "Host", ignoring case.
                val participants = tags.filter { it.size >= 2 && it[0] == "p" }.map { Pair(it[1], it.getOrNull(3)) }
                val hostPubkey = participants.find { it.second.equals("Host", ignoreCase = true) }?.first
                val relays = tags.filter { it.size >= 2 && (it[0] == "relay" || it[0] == "r") && it[1].startsWith("wss://") }.map { it[1] }.distinct()
                LiveActivity(dTag=dTag, hostPubkey=event.pubkey, eventHostPubkey=hostPubkey, title=title, summary=summary,
                    image=image, status=status, streaming=streaming, participants=participants,
                    relayHints=relays, createdAt=event.createdAt)
            } else null
        if (activity == null) return
        // The key uses the event author, not the tagged host. For example, author `abc` with `d`
        // "s1" gives `"30311:abc:s1"`.
        val dTag = activity.hostPubkey + ":" + activity.dTag
        val key = "30311:$dTag"
        val existing = map[key]
        // Only status "live" keeps a stream. Updating a known stream keeps its chatters and
        // `lastChatAt`. Any other status, including none, removes a known stream and ignores an
        // unknown one.
        if (activity.status == "live") {
            if (existing != null) {
                map[key] = existing.copy(activity = activity)
            } else {
                val pending = pendingParticipants.remove(key)
                val pendingTs = pendingTimestamps.remove(key) ?: 0L
                map[key] = LiveStream(activity = activity, aTagValue = key,
                    chatters = pending?.toSet() ?: emptySet(), lastChatAt = pendingTs)
            }
            emitLiveActivities()
        } else if (existing != null) {
            map.remove(key)
            emitLiveActivities()
        }
    }

    fun handleChatMessage(event: NostrEvent) {
        // Every event id is recorded here, even when it turns out not to be a kind 1311 chat with
        // an `a` tag.
        if (!seenEventIds.add(event.id)) return
        val aTag = if (event.kind == 1311) event.tags
            .firstOrNull { it.size >= 2 && it[0] == "a" }?.get(1) else null
        if (aTag != null) {
                // The reply target is the first `e` tag that has no marker slot or whose marker is
                // "reply".
                val replyId = event.tags.find { it.size >= 2 && it[0] == "e" && (it.size < 4 || it[3] == "reply") }?.get(1)
                val parsedReactions = ReactionKeys.parseReactionKeys(event.tags)
                val msg = LiveChatMessage(id=event.id, senderPubkey=event.pubkey, content=event.content,
                    createdAt=event.createdAt, replyToId=replyId, emojiTags=parsedReactions)
                val activity = liveActivityMap[aTag]
                // Chatters are added only for known streams, and `lastChatAt` moves only when a
                // new chatter appears.
                if (activity != null && event.pubkey !in activity.chatters) {
                    liveActivityMap[aTag] = activity.copy(
                        chatters = activity.chatters + event.pubkey,
                        lastChatAt = maxOf(activity.lastChatAt, event.createdAt))
                    emitLiveActivities()
                }
                // Messages are stored whether or not the stream is known, so they show up once it
                // is selected.
                val messages = messagesByTag.getOrPut(aTag) { mutableListOf() }
                synchronized(messages) {
                    messages.add(msg)
                    if (messages.size > 1) messages.sortBy { it.createdAt }
                }
                if (aTag == selectedId) emitChatMessages()
            }
    }

    /**
     * Unlike `handleChatMessage`, this has no duplicate check and stores no message. For an
     * unknown stream, the sender is parked in the pending maps, keeping the newest timestamp.
     */
    fun handleParticipantEvent(event: NostrEvent) {
        val pubkey = event.pubkey
        val createdAt = event.createdAt
        val aTag = if (event.kind == 1311) event.tags
            .firstOrNull { it.size >= 2 && it[0] == "a" }?.get(1) else null
        if (aTag == null) return
            val activity = liveActivityMap[aTag]
            if (activity != null) {
                if (pubkey !in activity.chatters) {
                    liveActivityMap[aTag] = activity.copy(
                        chatters = activity.chatters + pubkey,
                        lastChatAt = maxOf(activity.lastChatAt, createdAt))
                    emitLiveActivities()
                }
            } else {
                pendingParticipants.getOrPut(aTag) { mutableSetOf() }.add(pubkey)
                pendingTimestamps[aTag] = maxOf(pendingTimestamps[aTag] ?: 0L, createdAt)
            }
    }

    /** The live streams by address ("30311:<pubkey>:<d>"). */
    val streams: Map<String, LiveStream> get() = liveActivityMap

    /** The stream at [aTag] becomes the one whose chat and zap total the flows carry. */
    fun subscribe(aTag: String) = setSelectedId(aTag)
}
