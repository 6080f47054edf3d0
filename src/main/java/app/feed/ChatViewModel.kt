package app.feed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.DmMessage
import app.nostr2.EventBuilder
import app.nostr2.GiftWrap
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.nostr2.RelayMessage
import app.nostr2.Rumor
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.DmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * One direct-message conversation (NIP-17): the account and the [peers] it writes with. [open]
 * asks the relay pool for the gift wraps (kind 1059, NIP-59) addressed to the account, opens them
 * with the account's signer and keeps the kind-14 messages of this conversation in [messages],
 * oldest first; [send] gift-wraps a message for every peer and for the account itself (its own
 * copy) and puts it in the conversation at once.
 */
class ChatViewModel : ViewModel() {
    private val store = DmRepository()

    /** The conversation's key: every participant's pubkey, the account's too, sorted and joined by ",". */
    var conversationKey: String? = null
        private set

    /** The other participants. */
    var peers: List<String> = emptyList()
        private set

    /** The pool the conversation's messages go through (set by open). */
    var relayPool: RelayPool? = null
        private set
    private var signer: Signer? = null

    private val keyFlow = MutableStateFlow<String?>(null)

    /** The conversation's messages, oldest first. */
    val messages: StateFlow<List<DmMessage>> = combine(store.conversations, keyFlow) { all, key ->
        key?.let { all[it] } ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The text being written. */
    val input = MutableStateFlow("")

    /** True while a message is being wrapped and sent. */
    val sending = MutableStateFlow(false)

    /**
     * Opens the conversation of [me] with [peers] and, until cancelled, opens the gift wraps the
     * relays of [relayPool] send to [me] with [signer]. Without an account or a signer only the
     * messages sent from here are shown.
     */
    suspend fun open(relayPool: RelayPool, peers: List<String>, me: String?, signer: Signer?) {
        this.relayPool = relayPool
        this.signer = signer
        this.peers = peers
        val key = (peers + listOfNotNull(me)).distinct().sorted().joinToString(",")
        conversationKey = key
        keyFlow.value = key
        if (me == null || signer == null) return
        val subscriptionId = "dm-" + key.hashCode().toUInt().toString(16)
        relayPool.send(EventBuilder.buildReq(subscriptionId, RelayFilter(kinds = listOf(1059), pTags = listOf(me))))
        try {
            relayPool.events.collect { relayEvent ->
                val wrap = relayEvent.event
                if (wrap.kind == 1059 && wrap.tags.any { it.size >= 2 && it[0] == "p" && it[1] == me } &&
                    store.messageIdForWrap(wrap.id) == null
                ) {
                    openWrap(wrap, relayEvent.relayUrl, me, signer)
                }
            }
        } finally {
            relayPool.closeSubscription(subscriptionId)
        }
    }

    private suspend fun openWrap(wrap: NostrEvent, relayUrl: String, me: String, signer: Signer) {
        val rumor = try {
            val sealJson = signer.decryptMessage(wrap.content, wrap.pubkey) ?: return
            val seal = NostrEvent.fromJson(sealJson)
            if (seal.kind != 13 || !seal.isValid()) return
            val rumorJson = signer.decryptMessage(seal.content, seal.pubkey) ?: return
            parseRumor(RelayMessage.factory.parseToJsonElement(rumorJson).jsonObject).takeIf { it.pubkey == seal.pubkey }
        } catch (e: Exception) {
            Log.w(TAG, "Unreadable gift wrap " + wrap.id, e)
            null
        } ?: return
        if (rumor.kind != 14) return
        val participants = (rumor.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] } + rumor.pubkey).distinct()
        if (me !in participants) return
        val key = participants.sorted().joinToString(",")
        val rumorId = GiftWrap.rumorId(rumor)
        store.insertMessage(
            key,
            DmMessage(
                rumorId, rumor.pubkey, rumor.content, rumor.createdAt,
                giftWrapId = wrap.id,
                relayUrls = setOf(relayUrl),
                rumorId = rumorId,
                replyToId = rumor.tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1),
                participants = participants,
            ),
        )
        store.setWrapId(wrap.id, rumorId)
    }

    /**
     * Sends [text] (trimmed; blank sends nothing) to every peer, and its own copy to the account;
     * a send already running makes this do nothing.
     */
    fun send(text: String) {
        val content = text.trim()
        val pool = relayPool ?: return
        val signer = signer ?: return
        val key = conversationKey ?: return
        if (content.isEmpty() || sending.value) return
        sending.value = true
        viewModelScope.launch {
            try {
                val me = signer.publicKeyEncoded
                val now = System.currentTimeMillis() / 1000
                // One kind-14 rumor naming every peer, sealed and wrapped for each of them and for
                // the account (its own copy).
                val rumor = Rumor(me, now, 14, content, ArrayList(peers.map { listOf("p", it) }))
                for (recipient in peers + me) {
                    val wrap = GiftWrap.wrapRumor(signer, rumor, recipient)
                    pool.publish(wrap)
                    if (recipient == me) store.setWrapId(wrap.id, GiftWrap.rumorId(rumor))
                }
                val rumorId = GiftWrap.rumorId(rumor)
                store.insertMessage(
                    key,
                    DmMessage(rumorId, me, content, now, rumorId = rumorId, participants = (peers + me).distinct()),
                )
                input.value = ""
            } catch (e: Exception) {
                Log.w(TAG, "DM send failed", e)
            } finally {
                sending.value = false
            }
        }
    }

    /** The conversation store (the sender's room). */
    val room: DmRepository get() = store

    /** [sending] under the DM sender's name (DmSendCoroutine2). */
    val dmSending: MutableStateFlow<Boolean> get() = sending

    /** The app settings (proof of work of DMs); null until the screen hands them over. */
    var settings: app.repo.SettingsPrefs? = null

    /** The account's own key, for sending without a signer app. */
    var keyManager: DmKeys = DmKeys(null)

    /**
     * The DM relays (NIP-17 kind 10050 "relay" tags) of [pubkey]: asked from the relays of [pool],
     * at most five seconds.
     */
    suspend fun loadDmRelays(pubkey: String, pool: RelayPool, room: DmRepository): List<String> {
        val subId = "dm-relays-" + pubkey.take(8)
        val found = java.util.concurrent.CopyOnWriteArrayList<NostrEvent>()
        return kotlinx.coroutines.coroutineScope {
            val collect = launch {
                pool.events.collect { if (it.subscriptionId == subId && it.event.kind == 10050 && it.event.pubkey == pubkey) found.add(it.event) }
            }
            pool.send(EventBuilder.buildReq(subId, RelayFilter(kinds = listOf(10050), authors = listOf(pubkey), limit = 1)))
            kotlinx.coroutines.withTimeoutOrNull(5_000L) { pool.awaitEose(subId) }
            collect.cancel()
            pool.closeSubscription(subId)
            found.maxByOrNull { it.createdAt }?.tags?.filter { it.size >= 2 && it[0] == "relay" }?.map { it[1] } ?: emptyList()
        }
    }

    /**
     * Connects [dmRelays] of [pubkey] to [pool] and waits for them, at most five seconds; without
     * DM relays the pool's connected relays are used.
     */
    suspend fun connectDmRelays(pubkey: String, dmRelays: List<String>, pool: RelayPool): List<String> {
        if (dmRelays.isEmpty()) return pool.connectedUrls()
        for (url in dmRelays) pool.connect(url)
        kotlinx.coroutines.withTimeoutOrNull(5_000L) {
            while (dmRelays.none { pool.isConnected(it) }) kotlinx.coroutines.delay(50L)
        }
        return dmRelays
    }

    /** Sends [message] to [relays] of [pool]; the relays it went out to. */
    fun publishToRelays(pool: RelayPool, relays: List<String>, message: String): Set<String> =
        relays.filterTo(LinkedHashSet()) { pool.send(it, message) }

    private fun parseRumor(json: JsonObject): Rumor = Rumor(
        json["pubkey"]!!.jsonPrimitive.content,
        json["created_at"]!!.jsonPrimitive.long,
        json["kind"]!!.jsonPrimitive.int,
        json["content"]!!.jsonPrimitive.content,
        ArrayList(json["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }),
    )

    private companion object {
        const val TAG = "ChatViewModel"
    }
}
