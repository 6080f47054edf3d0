/*
 * Batches relay requests for missing author profiles, quoted events and addressable events found
 * in stored events. Callers queue keys through queuePubkey, queueEventId or requestAddress. The
 * first two collect keys in pending sets and flush them as REQ messages, either after a 500 ms
 * timer or as soon as 200 keys are waiting. A flush marks the keys as sent and launches a
 * coroutine that releases them after a cooldown. The pendingPubkeys and pendingEventIds sets also
 * act as locks for the profile state and the event and address state, and the flush methods expect
 * the caller to hold the matching lock.
 */
package app.repo

import app.media.bridge.ServiceWrapper
import app.nostr.OutboxRouter
import app.nostr2.AddressPointer
import app.nostr2.Bech32
import app.nostr2.EventPointer
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayConfig
import app.relay.RelayPool
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

class RelaySubscriptionManager(
    val relayClient: RelayPool,
    val clientContext: OutboxRouter,
    val cacheStore: ServiceWrapper,
    val pubkeyFilter: EventRepository,
    val eventStore: EventRepository2,
    val scope: CoroutineScope,
    val processingContext: CoroutineContext
) {
    /**
     * Pubkeys waiting for the next metadata flush. This set is also the lock for all pubkey state.
     */
    val pendingPubkeys = mutableSetOf<String>()
    val pubkeyRelayHints = mutableMapOf<String, List<String>>()
    /**
     * Pubkeys in a batch sent within the last 10 s. queuePubkey ignores them until
     * flushPubkeyBatch's delayed release.
     */
    val inFlightPubkeys = mutableSetOf<String>()
    /**
     * Number of flushes each pubkey has been in. Nothing here resets it, so it decides when a key
     * is given up on.
     */
    val attemptCounts = mutableMapOf<String, Int>()
    /**
     * Pubkeys that queuePubkey drops for the lifetime of this manager.
     */
    val unresolvedPubkeys = mutableSetOf<String>()
    val retryQueue = mutableSetOf<String>()
    var pubkeyJob: Job? = null
    var metaBatchCounter = 0
    /**
     * Ids of events that scanContactList has already passed to processEvent.
     */
    val processedIds = mutableSetOf<String>()

    /**
     * Matches nostr: URIs for note1, nevent1 and naddr1 entities in content, with a body of
     * lowercase letters and digits only.
     */
    val nostrUriPattern = Regex("nostr:(note1|nevent1|naddr1)[a-z0-9]+")
    /**
     * Exactly 64 lowercase hex characters, the form that q-tag event ids must have.
     */
    val hexKeyPattern = Regex("^[0-9a-f]{64}$")
    val skipped = mutableSetOf<String>()

    val pendingEventIds = mutableSetOf<String>()
    val eventRelayHints = mutableMapOf<String, List<String>>()
    /**
     * Event ids in a batch sent within the last 10 s.
     */
    val requestedEventIds = mutableSetOf<String>()
    /**
     * Time each id's cooldown started. queueEventId refuses the id for 30 s after that.
     */
    val recentRequests = mutableMapOf<String, Long>()
    var eventJob: Job? = null
    var quoteCounter = 0

    val pendingAddresses = mutableSetOf<String>()
    /**
     * Keys of the form kind:author:dTag that were requested within the last 15 s.
     */
    val seenAddresses = mutableSetOf<String>()
    var addrCounter = 0
    var extraBatchCounter = 0
    val extraRequested = mutableSetOf<String>()
    var extraRequestCounter = 0

    // Supplies the relays to query for quoted events and addresses, if set
    var relayUrlsProvider: (() -> List<String>)? = null

    /**
     * Adds a pubkey to the metadata batch unless it is cached, given up on, in flight or already
     * pending. At 200 pending keys the batch flushes at once. Otherwise only the first key starts
     * a 500 ms timer, and later keys join the batch without restarting it.
     */
    fun queuePubkey(pubkey: String, relayHints: List<String> = emptyList()) {
        synchronized(pendingPubkeys) {
            if (pubkeyFilter.isCached(pubkey)) return
            if (pubkey in unresolvedPubkeys) return
            if (pubkey in inFlightPubkeys) return
            val priorAttempts = attemptCounts[pubkey] ?: 0
            // Example: a key flushed twice without being cached has a count of 2, so the third
            // call moves it to unresolvedPubkeys for good.
            if (priorAttempts >= 2) {
                unresolvedPubkeys.add(pubkey)
                return
            }
            if (pubkey in pendingPubkeys) return
            pendingPubkeys.add(pubkey)
            if (relayHints.isNotEmpty()) pubkeyRelayHints[pubkey] = relayHints

            if (pendingPubkeys.size >= 200) {
                // The timer is cancelled, and the flush runs on the caller's thread while the lock
                // is held.
                pubkeyJob?.cancel()
                flushPubkeyBatch()
            } else if (pubkeyJob?.isActive != true) {
                // The timer takes the lock again before flushing, because queuePubkey's lock is
                // released long before the delay ends.
                pubkeyJob = scope.launch(processingContext) {
                    delay(500)
                    synchronized(pendingPubkeys) {
                        flushPubkeyBatch()
                    }
                }
            }
        }
    }

    fun processEvent(event: NostrEvent) {
        for (tag in event.tags) {
            if (tag.size < 2 || tag[0] != "q") continue
            val eventId = tag[1].lowercase()
            if (!eventId.matches(hexKeyPattern)) continue
            val hints = if (tag.size >= 3 && tag[2].startsWith("wss://")) listOf(tag[2]) else emptyList()
            queueEventId(eventId, hints)
        }

        for (match in nostrUriPattern.findAll(event.content)) {
            val parsed = Bech32.decodeEntity(match.value)
            when (parsed) {
                is EventPointer -> queueEventId(parsed.eventId, parsed.relays)
                is AddressPointer -> {
                    val kind = parsed.kind ?: continue
                    val author = parsed.author ?: continue
                    requestAddress(kind, author, parsed.dTag, parsed.relays)
                }
                else -> {}
            }
        }
    }

    /**
     * Batches event ids the same way queuePubkey batches keys. An id is skipped if the store
     * already has it, it is in a sent batch, or its cooldown began less than 30 s ago. Example: a
     * batch sent at t=0 starts the cooldown at t=10 s, so the id can be queued again from t=40 s.
     */
    fun queueEventId(eventId: String, relayHints: List<String>) {
        synchronized(pendingEventIds) {
            if (eventStore.getEventById(eventId) != null) return
            if (eventId in requestedEventIds) return
            val lastRequest = recentRequests[eventId]
            if (lastRequest != null && System.currentTimeMillis() - lastRequest < 30_000L) return
            if (eventId in pendingEventIds) return

            // An expired cooldown entry is removed so that recentRequests drops ids that were
            // queued again.
            if (lastRequest != null) {
                recentRequests.remove(eventId)
            }
            pendingEventIds.add(eventId)
            if (relayHints.isNotEmpty()) eventRelayHints[eventId] = relayHints

            if (pendingEventIds.size >= 200) {
                eventJob?.cancel()
                flushEventBatch()
            } else if (eventJob?.isActive != true) {
                eventJob = scope.launch(processingContext) {
                    delay(500)
                    synchronized(pendingEventIds) {
                        flushEventBatch()
                    }
                }
            }
        }
    }

    /**
     * The caller must hold the pendingEventIds lock. Sends every pending id in one filter under a
     * new quote-N subscription id. The request goes to the provider's relays plus every hinted
     * relay, without duplicates, and is broadcast when there are no urls at all.
     */
    fun flushEventBatch() {
        if (pendingEventIds.isEmpty()) return
        val ids = pendingEventIds.toList()
        val hints = eventRelayHints.toMap()
        pendingEventIds.clear()
        eventRelayHints.clear()
        requestedEventIds.addAll(ids)

        val subId = "quote-${quoteCounter++}"
        val filter = RelayFilter(ids = ids)
        val req = buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString()

        val relays = relayUrlsProvider?.invoke() ?: emptyList()
        val hintRelays = hints.values.flatten().toList()
        val urls = (relays + hintRelays).distinct()

        if (urls.isNotEmpty()) {
            for (url in urls) relayClient.sendToRelay(url, req)
        } else {
            relayClient.broadcast(req)
        }

        // After 10 s the ids leave requestedEventIds and begin the 30 s cooldown checked by
        // queueEventId.
        scope.launch {
            delay(10_000)
            val now = System.currentTimeMillis()
            synchronized(pendingEventIds) {
                for (id in ids) {
                    requestedEventIds.remove(id)
                    recentRequests[id] = now
                }
            }
        }
    }

    /**
     * The caller must hold the pendingPubkeys lock. Snapshots and clears the pending keys and
     * hints, marks the keys in flight and counts one attempt for each. It then requests kinds 0
     * and 30315 for those authors under one meta-batch-N subscription id.
     */
    fun flushPubkeyBatch() {
        if (pendingPubkeys.isEmpty()) return
        val subId = "meta-batch-${metaBatchCounter++}"
        val snapshot = pendingPubkeys.toList()
        val relayHints = pubkeyRelayHints.toMap()
        pendingPubkeys.clear()
        pubkeyRelayHints.clear()

        inFlightPubkeys.addAll(snapshot)

        for (pubkey in snapshot) {
            attemptCounts[pubkey] = (attemptCounts[pubkey] ?: 0) + 1
        }

        // First attempts are routed via the authors' outbox relays; retries go to all relays
        val maxAttempt = snapshot.maxOf { attemptCounts[it] ?: 1 }
        // Example: if one key in the snapshot is on its second attempt, the whole snapshot takes
        // the broadcast branch below, first-attempt keys included.
        if (maxAttempt <= 1) {
            val outboxPool = clientContext.relayPool
            val relayListCache = clientContext.relayListCache
            val withRelayLists = snapshot.filter { relayListCache.hasRelayList(it) }
            val withoutRelayLists = snapshot.filter { !relayListCache.hasRelayList(it) }
            if (withRelayLists.isNotEmpty()) {
                // Bucket authors by write relay (max 200 per relay); the "" bucket holds authors left without one
                val relayMap = LinkedHashMap<String, MutableList<String>>()
                for (pubkey in withRelayLists) {
                    val relays = relayListCache.getRelaysForPubkey(pubkey)
                    if (relays != null) {
                        var tagged = false
                        for (relay in relays) {
                            val list = relayMap.getOrPut(relay) { mutableListOf() }
                            // A pubkey can be placed in several relay buckets, one for each of its
                            // relays that has room.
                            if (list.size < 200) {
                                list.add(pubkey)
                                tagged = true
                            }
                        }
                        if (!tagged) relayMap.getOrPut("") { mutableListOf() }.add(pubkey)
                    } else {
                        relayMap.getOrPut("") { mutableListOf() }.add(pubkey)
                    }
                }
                for ((relay, batch) in relayMap) {
                    // The empty-key bucket goes through sendFilteredRequests with the indexer
                    // budget flag instead of a direct REQ.
                    if (relay.isEmpty()) {
                        clientContext.sendFilteredRequests(
                            subId,
                            batch,
                            listOf(RelayFilter(kinds = listOf(0, 30315))),
                            useIndexerBudget = true
                        )
                        continue
                    }
                    val filter = RelayFilter(
                        kinds = listOf(0, 30315),
                        authors = batch,
                        limit = batch.size * 2
                    )
                    val req = buildJsonArray {
                        add("REQ")
                        add(subId)
                        add(filter.toJson())
                    }.toString()
                    outboxPool.sendToRelay(relay, req)
                }
            }
            if (withoutRelayLists.isNotEmpty()) {
                val baseFilters = listOf(RelayFilter(kinds = listOf(0, 30315)))
                val chunkFilters = ArrayList<RelayFilter>()
                // Authors without relay lists are split into chunks of 200. For example, 450
                // authors give filters of 200, 200 and 50 in one broadcast REQ, each limited to
                // twice its chunk size.
                for (chunk in withoutRelayLists.chunked(200)) {
                    for (base in baseFilters) {
                        chunkFilters.add(base.copy(authors = chunk).copy(limit = chunk.size * 2))
                    }
                }
                // A single chunk gives a REQ with one filter. Several chunks give one REQ that
                // carries all of the filters.
                val broadReq = if (chunkFilters.size == 1) {
                    buildJsonArray {
                        add("REQ")
                        add(subId)
                        add(chunkFilters[0].toJson())
                    }.toString()
                } else {
                    buildJsonArray {
                        add("REQ")
                        add(subId)
                        for (chunkFilter in chunkFilters) add(chunkFilter.toJson())
                    }.toString()
                }
                outboxPool.broadcast(broadReq)
                // Each chunk is also sent as its own REQ, under the same subscription id, to every
                // relay in RelayConfig.DEFAULT_RELAYS.
                for (chunk in withoutRelayLists.chunked(200)) {
                    val filter = RelayFilter(
                        kinds = listOf(0, 30315),
                        authors = chunk,
                        limit = chunk.size * 2
                    )
                    val req = buildJsonArray {
                        add("REQ")
                        add(subId)
                        add(filter.toJson())
                    }.toString()
                    for (relay in RelayConfig.DEFAULT_RELAYS) {
                        outboxPool.sendToRelay(relay, req)
                    }
                }
            }
        } else {
            // On the retry path every snapshot author goes into one unchunked filter, broadcast
            // through relayClient instead of the outbox pool.
            val filter = RelayFilter(
                kinds = listOf(0, 30315),
                authors = snapshot,
                limit = snapshot.size * 2
            )
            val req = buildJsonArray {
                add("REQ")
                add(subId)
                add(filter.toJson())
            }.toString()
            relayClient.broadcast(req)
        }

        // Hints are used on both paths: one extra REQ, holding only the hinted authors, goes to
        // each distinct hinted url.
        val hintUrls = relayHints.values.flatten().distinct()
        if (hintUrls.isNotEmpty()) {
            val hintAuthors = relayHints.keys.toList()
            val hintFilter = RelayFilter(
                kinds = listOf(0, 30315),
                authors = hintAuthors,
                limit = hintAuthors.size * 2
            )
            val hintReq = buildJsonArray {
                add("REQ")
                add(subId)
                add(hintFilter.toJson())
            }.toString()
            for (url in hintUrls) {
                relayClient.sendToRelay(url, hintReq)
            }
        }

        // After 10 s the keys leave inFlightPubkeys, so queuePubkey accepts them for another
        // attempt unless they have been cached by then.
        scope.launch(processingContext) {
            delay(10_000)
            synchronized(pendingPubkeys) {
                inFlightPubkeys.removeAll(snapshot.toSet())
            }
        }
    }

    /**
     * Requests one addressable event by kind, author and d tag right away, without batching. A
     * repeat of the same kind:author:dTag key within 15 s returns early, and the check runs under
     * the pendingEventIds lock.
     */
    fun requestAddress(kind: Int, author: String, dTag: String, relayHints: List<String>) {
        val addrKey = "$kind:$author:$dTag"
        synchronized(pendingEventIds) {
            if (addrKey in seenAddresses) return
            seenAddresses.add(addrKey)
        }
        val subId = "addr-${addrCounter++}"
        val filter = RelayFilter(
            kinds = listOf(kind),
            authors = listOf(author),
            dTags = listOf(dTag),
            limit = 1
        )
        val req = buildJsonArray {
            add("REQ")
            add(subId)
            add(filter.toJson())
        }.toString()

        // Sends to the provider's relays plus the hints, or broadcasts when both are empty.
        val relays = relayUrlsProvider?.invoke() ?: emptyList()
        val urls = (relays + relayHints).distinct()

        if (urls.isNotEmpty()) {
            for (url in urls) relayClient.sendToRelay(url, req)
        } else {
            relayClient.broadcast(req)
        }

        scope.launch(processingContext) {
            delay(15_000)
            synchronized(pendingEventIds) {
                seenAddresses.remove(addrKey)
            }
        }
    }

    /**
     * Walks every stored event. It queues the author when no profile is stored, applies the same
     * check to up to five ids from getReplyIds, and calls processEvent once per id for kinds 1 and
     * 30023.
     */
    fun scanContactList() {
        for (event in eventStore.events.value) {
            val pubkey = event.pubkey
            val eventId = event.id
            if (eventStore.getProfile(pubkey) == null) {
                queuePubkey(event.pubkey)
            }
            val replies = eventStore.getReplyIds(eventId).take(5)
            for (replyId in replies) {
                if (eventStore.getProfile(replyId) == null) {
                    queuePubkey(replyId)
                }
            }
            if (event.kind == 1 || event.kind == 30023) {
                if (eventId !in processedIds) {
                    processedIds.add(eventId)
                    processEvent(event)
                }
            }
        }
        // Past 5000 ids the set is cleared all at once, so events already scanned can be passed to
        // processEvent again.
        if (processedIds.size > 5000) {
            processedIds.clear()
        }
    }

    companion object {
        /** queuePubkey with no relay hints, in the static form the compiled callers use. */
        @JvmStatic
        fun queuePubkeyWithoutHints(manager: RelaySubscriptionManager, pubkey: String) = manager.queuePubkey(pubkey)
    }
}
