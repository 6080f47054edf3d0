/*
 * A single suspend-function object that runs one of twenty coroutine bodies, picked by `kind` when
 * `invoke` is called. Each constructor fixes `kind` and stores its arguments in the slots `first`
 * to `fifth` and in `sixth`; the chosen body reads those slots back with casts and uses `receiver`
 * only when its body needs a scope. The bodies cover several jobs: relay subscriptions and message
 * collection, publishing replies and reactions, keeping relay assignments in step with a follow
 * list, decrypting wallet backups and images, uploading attachments, mention search, SDK shutdown,
 * gesture handling and an exclusive mutation runner. Because the slots are shared and untyped, an
 * instance must be built by the constructor that matches the layout its `kind` body expects.
 */
package app.feed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.LifecycleOwner
import data.ClientSettings
import data.DirectReplyPublisher
import data.EventRepository
import data.FeedNoteCache
import data.ItemUpdateTask
import data.SparkRepository
import handlers.RelayMessageCollector
import handlers.ScheduledNoteTask
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import media.ImageDecryptTask
import nostr.EncryptedMedia
import nostr.EventDecryptor
import app.nostr2.FollowEntry
import nostr.CustomEmojiTags
import app.nostr2.NostrEvent
import nostr.NostrFilter
import app.nostr2.Signer
import protocol.CommentTags
import protocol.EventFactory
import protocol.ReplyTags
import app.relay.RelayPool
import search.MentionSearch
import ui.ImageCaches
import ui.ImageUtils
import ui.TapCallbacks
import util.PublishCallback
import util.RequestEncoding
import f1.*
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel4 as ThreadViewModel
import app.feed.SuspendTask2 as SuspendTask
import app.main.LiveStreamViewModel

/**
 * `sixth` is the only immutable slot and is set by every constructor. A `kind` outside 0..18 (19
 * included) falls through to `runMutation`.
 */
class NostrCoroutine private constructor(val kind: Int, val sixth: Any?) : suspend (Any?) -> Any? {
    /**
     * These slots have no fixed meaning. Each body casts them to the types it expects, so a value
     * stored in the wrong slot fails with a ClassCastException only when the instance is invoked,
     * not when it is built.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    /**
     * Reply layout for kind 9: settings in `first`, content in `second`, view model in `third`,
     * parent event in `fourth`, signer in `fifth`, and the custom-emoji state in `sixth`.
     */
    constructor(
        viewModel: ThreadViewModel,
        event: NostrEvent,
        content: String,
        settings: ClientSettings,
        signer: Signer,
        emojis: State<*>
    ) : this(9, emojis) {
        third = viewModel
        fourth = event
        second = content
        first = settings
        fifth = signer
    }

    /**
     * General layout for kinds that have no dedicated constructor. `fourth` stays null, so any
     * body that reads `fourth` cannot be built this way.
     */
    constructor(third: Any?, first: Any?, fifth: Any?, second: Any?, sixth: Any?, kind: Int) : this(kind, sixth) {
        this.third = third
        this.first = first
        this.fifth = fifth
        this.second = second
    }

    /** The form a composable builds with its continuation slot (null): app.ui.SocialScreensKt's tap handler, kind 17. */
    constructor(third: Any?, first: Any?, fifth: Any?, second: Any?, sixth: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(third, first, fifth, second, sixth, kind)

    /**
     * Like the general form, but `third` and `fourth` both stay null.
     */
    constructor(first: Any?, fifth: Any?, second: Any?, sixth: Any?, kind: Int) : this(kind, sixth) {
        this.first = first
        this.fifth = fifth
        this.second = second
    }

    /**
     * Mention-search layout for kind 12: query in `second`, search state in `first`, seen set in
     * `fifth`, result list in `sixth`.
     */
    constructor(query: String, search: MentionSearch, seen: Set<*>, results: List<*>) : this(12, results) {
        second = query
        first = search
        fifth = seen
    }

    /**
     * Encrypted-image layout for kind 14. `fourth` holds the enabled flag that gates decryption,
     * and `first` holds the in-progress flag.
     */
    constructor(
        cacheKey: String,
        imageBitmapState: MutableState<*>,
        enabledState: MutableState<*>,
        decryptingState: MutableState<*>,
        decryptErrorState: MutableState<*>,
        media: EncryptedMedia
    ) : this(14, media) {
        second = cacheKey
        third = imageBitmapState
        fourth = enabledState
        first = decryptingState
        fifth = decryptErrorState
    }

    /**
     * Live-chat reaction layout for kind 4. `content` lands in `sixth` and serves both as the
     * reaction content and as the emoji shortcode source.
     */
    constructor(
        eventId: String,
        authorPubkey: String,
        stream: LiveStreamViewModel,
        emojiUrl: String?,
        content: String,
        signer: Signer
    ) : this(4, content) {
        second = eventId
        third = authorPubkey
        fourth = stream
        first = emojiUrl
        fifth = signer
    }

    /**
     * Placeholder-image layout for kind 15. The "WIDTHxHEIGHT" string goes into `sixth`, and all
     * three values together form the cache key.
     */
    constructor(imageKey: String?, variantKey: String?, dimensions: String?) : this(15, dimensions) {
        first = imageKey
        fifth = variantKey
    }

    /**
     * Upload layout for kind 10. The callback in `sixth` is called once for each attachment that
     * uploads successfully.
     */
    constructor(
        uris: List<Uri>,
        context: Context,
        viewModel: ThreadViewModel,
        signer: Signer,
        onUploaded: (String) -> Unit
    ) : this(10, onUploaded) {
        fourth = uris
        first = context
        second = viewModel
        fifth = signer
    }

    /**
     * Wallet-backup layout for kind 6: events in `second`, signer in `sixth`.
     */
    constructor(events: List<NostrEvent>, signer: Signer) : this(6, signer) {
        second = events
    }

    /**
     * Follow-sync layout for kind 5. The ObjectRef is shared by reference, so the author set it
     * holds carries over between invocations and each call diffs against the previous one.
     */
    constructor(knownAuthors: Ref.ObjectRef<*>, feed: FeedViewModel) : this(5, feed) {
        fifth = knownAuthors
    }

    /**
     * Shutdown layout for kind 13: both jobs are awaited before the repository's client is torn
     * down.
     */
    constructor(listenerJob: Job?, syncJob: Job?, repository: SparkRepository) : this(13, repository) {
        fifth = listenerJob
        second = syncJob
    }

    /**
     * Feed-collection layout for kind 3. Every argument is passed on unchanged to a
     * FeedEventCollector.
     */
    constructor(
        relayPool: RelayPool,
        subscriptionId: String,
        seenIds: LinkedHashSet<*>,
        noteCache: FeedNoteCache,
        eventRepository: EventRepository,
        handler: FeedEventHandler
    ) : this(3, handler) {
        first = relayPool
        second = subscriptionId
        third = seenIds
        fourth = noteCache
        fifth = eventRepository
    }

    /**
     * Relay-collector layout used by kinds 1 and 2. What `fourth` and `sixth` hold depends on
     * `kind`: concurrent maps for 1, deferreds for 2.
     */
    constructor(
        relayPool: RelayPool,
        ready: CompletableDeferred<*>,
        subscriptionId: String,
        fourth: Any?,
        key: String,
        sixth: Any?,
        kind: Int
    ) : this(kind, sixth) {
        first = relayPool
        third = ready
        second = subscriptionId
        this.fourth = fourth
        fifth = key
    }

    /**
     * Mutation layout; kind 19 routes to `runMutation` through the `else` branch.
     */
    constructor(mutatorMutex: y.n0_2, block: suspend () -> Any?) : this(19, block) {
        second = mutatorMutex
    }

    /**
     * `receiver` is ignored by kinds 1–4, 6, 9, 10, 13 and 14. The other kinds cast it to the
     * scope type their body needs, so passing the wrong receiver fails at that cast.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> subscribeScheduledNotes(receiver as CoroutineScope)
        1 -> collectRelayResults()
        2 -> collectRelayReplies()
        3 -> collectFeedEvents()
        4 -> publishLiveChatReaction()
        5 -> syncFollowRelays(receiver as List<FollowEntry>)
        6 -> decryptWalletBackups()
        7 -> awaitTapGestures(receiver as CoroutineScope)
        8 -> fetchFromNetwork(receiver as i8.r_2)
        9 -> handleEvent()
        10 -> uploadAttachments()
        11 -> observeDisplayScale(receiver as CoroutineScope)
        12 -> searchMentions(receiver as CoroutineScope)
        13 -> disconnectSpark()
        14 -> decodeImage()
        15 -> loadSizedImage(receiver as ProduceStateScope<d2.a_2?>)
        16 -> collectSettings(receiver as PointerInputScope)
        17 -> collectTransactions(receiver as PointerInputScope)
        18 -> collectFlow(receiver as CoroutineScope)
        else -> runMutation(receiver as CoroutineScope)
    }

    /**
     * Declared as Nothing because collecting the shared `messages` flow does not complete
     * normally; the body ends only through cancellation or an exception. The scheduler relay is
     * added to both the keep-alive and extra sets before connecting, so the pool keeps it around
     * for this subscription.
     */
    private suspend fun subscribeScheduledNotes(scope: CoroutineScope): Nothing {
        val handler = sixth as ScheduledNoteHandler
        val subscriptionId = second as String
        val signer = fifth as Signer
        val relayPool = first as RelayPool
        relayPool.keepAliveRelays.add("wss://scheduler.nostrarchives.com")
        relayPool.extraRelays.add("wss://scheduler.nostrarchives.com")
        relayPool.connect("wss://scheduler.nostrarchives.com")
        // Requests up to 100 kind-1 notes written by the signer's own pubkey.
        val filter = NostrFilter(kinds = listOf(1), authors = listOf(signer.pubkeyHex()), limit = 100)
        // Give the scheduler relay a moment to connect before subscribing
        withTimeoutOrNull(5000L, RelayWaitTask(relayPool, null, 0))
        // The request begins as ["REQ", subscriptionId] and `encodeReq` builds the final message
        // from that prefix and the filter.
        val parts = ArrayList<JsonElement>()
        parts.add(JsonPrimitive("REQ"))
        parts.add(JsonPrimitive(subscriptionId))
        relayPool.send("wss://scheduler.nostrarchives.com", RequestEncoding.encodeReq(filter, parts, parts))
        // The timeout task is launched before collection starts so that it runs alongside the
        // collector, which also receives its Job.
        val timeoutJob = scope.launch(block = ScheduledNoteTask(handler, null, 4))
        relayPool.messages.collect(RelayMessageCollector(subscriptionId, signer, timeoutJob, handler, 2))
    }

    /**
     * `onSubscription` runs the ready task only after the collector is registered on the shared
     * flow, and before any message reaches it. Whoever awaits the `third` deferred can therefore
     * send its request without losing early replies.
     */
    private suspend fun collectRelayResults(): Nothing {
        val relayPool = first as RelayPool
        relayPool.messages
            .onSubscription(SubscriptionReadyTask(third as CompletableDeferred<*>, null, 0))
            .collect(
                RelayMessageCollector(
                    second as String,
                    fourth as ConcurrentHashMap<*, *>,
                    fifth as String,
                    sixth as ConcurrentHashMap<*, *>,
                    3
                )
            )
    }

    /**
     * Same pattern as `collectRelayResults`, but `fourth` and `sixth` are deferreds, and the ready
     * task and collector run in their variants 1 and 4.
     */
    private suspend fun collectRelayReplies(): Nothing {
        val relayPool = first as RelayPool
        relayPool.messages
            .onSubscription(SubscriptionReadyTask(third as CompletableDeferred<*>, null, 1))
            .collect(
                RelayMessageCollector(
                    second as String,
                    fourth as CompletableDeferred<*>,
                    fifth as String,
                    sixth as CompletableDeferred<*>,
                    4
                )
            )
    }

    /**
     * Hands every relay message to a FeedEventCollector, which shares the seen-id set, note cache
     * and repository with whoever built this instance.
     */
    private suspend fun collectFeedEvents(): Nothing {
        val relayPool = first as RelayPool
        relayPool.messages.collect(
            FeedEventCollector(
                second as String,
                third as LinkedHashSet<*>,
                fourth as FeedNoteCache,
                fifth as EventRepository,
                sixth as FeedEventHandler,
                0
            )
        )
    }

    /**
     * Publishes a kind-7 reaction to a kind-1311 live chat message. The tags point at the message
     * (e), its author (p) and the stream activity (a). Any exception, including one from signing,
     * is swallowed and the method still returns Unit.
     */
    private suspend fun publishLiveChatReaction(): Any? {
        val emojiUrl = first as String?
        val stream = fourth as LiveStreamViewModel
        try {
            val tags = mutableListOf(
                listOf("e", second as String),
                listOf("p", third as String),
                listOf("a", stream.activityAddress),
                listOf("k", "1311")
            )
            // With an emoji URL, content ":fire:" becomes the shortcode "fire" in the emoji tag,
            // while the reaction content stays ":fire:".
            if (emojiUrl != null) {
                tags.add(listOf("emoji", (sixth as String).removeSurrounding(":"), emojiUrl))
            }
            val reaction = EventFactory.sign(fifth as Signer, 7, sixth as String, tags)
            // The same signed event is wrapped as ["EVENT", event] and sent to each of the
            // stream's relays. If the stream has no pool, nothing is sent.
            for (url in stream.relayUrls) {
                val relayPool = stream.relayPool
                if (relayPool != null) {
                    val element = Json.parseToJsonElement(reaction.toJson())
                    val message = JsonArray(listOf(JsonPrimitive("EVENT"), element)).toString()
                    relayPool.send(url, message)
                }
            }
        } catch (e: Exception) {
            // Reactions are best effort; failures are ignored
        }
        return Unit
    }

    /**
     * Diffs the new follow list against the previous author set. For example, known {A, B} and
     * follows {B, C} give added {C} and removed {A}. The stored set is replaced before any work,
     * so the next call diffs against {B, C} even if this one is cancelled partway.
     */
    private suspend fun syncFollowRelays(follows: List<FollowEntry>): Any? {
        val knownAuthors = fifth as Ref.ObjectRef<Set<String>>
        val feed = sixth as FeedViewModel
        val current = follows.map { it.pubkey }.toSet()
        val added = current - knownAuthors.element
        val removed = knownAuthors.element - current
        knownAuthors.element = current
        // A removed author is dropped from the active set and from each relay it was assigned to,
        // and relays left with no authors are deleted. Coverage is recomputed only when the author
        // had assignments, but state is published in both branches.
        for (pubkey in removed) {
            val scoreBoard = feed.relayScoreBoard
            synchronized(scoreBoard) {
                scoreBoard.activeAuthors = scoreBoard.activeAuthors - pubkey
                val relays = scoreBoard.authorRelays.remove(pubkey)
                if (relays == null) {
                    scoreBoard.publishState()
                } else {
                    for (relay in relays) {
                        scoreBoard.relayAuthors[relay]?.remove(pubkey)
                        val remaining = scoreBoard.relayAuthors[relay]
                        if (remaining != null && remaining.isEmpty()) {
                            scoreBoard.relayAuthors.remove(relay)
                        }
                    }
                    scoreBoard.recomputeCoverage()
                    Log.d("RelayScoreBoard", "removeAuthor: " + pubkey + " removed from " + relays.size + " relays")
                    scoreBoard.publishState()
                }
            }
        }
        // Each added author triggers a relay-list request followed by a 500 ms pause before that
        // list is read. With many new follows this loop takes at least 0.5 s per author.
        for (pubkey in added) {
            feed.metadataLoader.requestBatch("relay-lists", listOf(pubkey))
            delay(500L)
            val scoreBoard = feed.relayScoreBoard
            // The exclusion set combines user-excluded relays with unhealthy ones and is computed
            // outside the lock.
            val excluded = feed.relaySettings.excludedRelays + feed.relayHealth.unhealthyRelays()
            synchronized(scoreBoard) {
                // An author that already has relay assignments is left untouched.
                if (!scoreBoard.authorRelays.containsKey(pubkey)) {
                    scoreBoard.activeAuthors = scoreBoard.activeAuthors + pubkey
                    val writeRelays = scoreBoard.relayLists.writeRelays(pubkey)
                    // With no known relay list, the author is only marked active and gets no relay
                    // entries.
                    if (writeRelays == null) {
                        Log.d("RelayScoreBoard", "addAuthor: no relay list for " + pubkey + ", will fall back to sendToAll")
                        scoreBoard.publishState()
                    } else {
                        // Fallback relays assigned earlier are released before the author's real
                        // write relays are assigned.
                        val previous = scoreBoard.fallbackAssignments.remove(pubkey)
                        if (previous != null) {
                            for (relay in previous) {
                                scoreBoard.relayAuthors[relay]?.remove(pubkey)
                                val remaining = scoreBoard.relayAuthors[relay]
                                if (remaining != null && remaining.isEmpty()) {
                                    scoreBoard.relayAuthors.remove(relay)
                                }
                            }
                        }
                        val candidates = ArrayList<String>()
                        for (relay in writeRelays) {
                            if (!excluded.contains(relay)) {
                                candidates.add(relay)
                            }
                        }
                        // Takes the first three non-excluded write relays in list order. For
                        // example, [r1, r2, r3, r4] with r2 excluded gives r1, r3, r4.
                        val chosen = candidates.take(3)
                        if (chosen.isEmpty()) {
                            Log.d("RelayScoreBoard", "addAuthor: all write relays for " + pubkey + " are excluded")
                            scoreBoard.publishState()
                        } else {
                            val assigned = LinkedHashSet<String>()
                            for (relay in chosen) {
                                scoreBoard.relayAuthors.getOrPut(relay) { LinkedHashSet() }.add(pubkey)
                                assigned.add(relay)
                            }
                            scoreBoard.authorRelays[pubkey] = assigned
                            scoreBoard.recomputeCoverage()
                            Log.d(
                                "RelayScoreBoard",
                                "addAuthor: " + pubkey + " \u2192 " + chosen.joinToString() + " (" + chosen.size + " relays)"
                            )
                            scoreBoard.publishState()
                        }
                    }
                }
            }
        }
        // The feed is cleared and reloaded only when the follow set actually changed and the
        // selected feed is one of the three follow-based types.
        if ((added.isNotEmpty() || removed.isNotEmpty()) &&
            (feed.feedController.selectedFeed.value == FeedType.FOR_YOU ||
                feed.feedController.selectedFeed.value == FeedType.FOLLOWS ||
                feed.feedController.selectedFeed.value == FeedType.EXTENDED_FOLLOWS)
        ) {
            feed.clearFeed()
            feed.feedController.setRefreshing(true)
            val controller = feed.feedController
            controller.load(controller.selectedFeed.value)
        }
        return Unit
    }

    /**
     * Decrypts each backup event with the signer and keeps the results in input order; events that
     * fail to decrypt are logged and dropped. A "d" tag carrying the backup prefix followed by a
     * colon yields the text after the colon as the wallet id. The bare tag value, any other value,
     * or no "d" tag yields a null id.
     */
    private suspend fun decryptWalletBackups(): Any? {
        val events = second as List<NostrEvent>
        val signer = sixth as Signer
        val backups = ArrayList<WalletBackup>()
        for (event in events) {
            val decrypted = EventDecryptor.decryptContent(event, signer)
            val backup: WalletBackup?
            if (decrypted != null) {
                val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }
                val value = dTag?.get(1)
                val walletId = if (value != null) {
                    when {
                        value.startsWith("spark-wallet-backup:") -> value.removePrefix("spark-wallet-backup:")
                        value == "spark-wallet-backup" -> null
                        else -> null
                    }
                } else {
                    null
                }
                backup = WalletBackup(event.createdAt, decrypted, walletId)
            } else {
                val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }
                Log.d("WalletBackup", "search: decrypt FAILED for d=" + dTag?.get(1))
                backup = null
            }
            if (backup != null) {
                backups.add(backup)
            }
        }
        return backups
    }

    /**
     * The casts fix this layout: `third` is the PointerInputScope, `first` a three-argument
     * function, and `fifth`, `second` and `sixth` one-argument functions.
     */
    private suspend fun awaitTapGestures(scope: CoroutineScope): Any? {
        val pointerScope = third as PointerInputScope
        val pressScope = d0.d1_2(pointerScope)
        aa.p6_2.b(
            pointerScope,
            d0.k2_2(
                scope,
                first as Function3<*, *, *, *>,
                fifth as Function1<*, *>,
                second as Function1<*, *>,
                sixth as Function1<*, *>,
                pressScope,
                null
            )
        )
        return Unit
    }

    /**
     * The body has two outcomes. If `cacheRef` holds a value after the update, the result is built
     * from it together with the request's Content-Type header. Otherwise the response body is
     * required (a null body throws IllegalStateException), and an empty buffer returns null.
     */
    private suspend fun fetchFromNetwork(response: i8.r_2): Any? {
        val requestRef = second as Ref.ObjectRef<i8.r_2?>
        val cacheRef = first as Ref.ObjectRef<a8.k?>
        val fetcher = fifth as i8.o_2
        cacheRef.element = i8.o_2.c(fetcher, cacheRef.element, requestRef.element, response)
        val cacheResponse = cacheRef.element
        if (cacheResponse != null) {
            requestRef.element = fetcher.i(cacheResponse)
            val metadata = fetcher.h(cacheRef.element!!)
            val contentType = requestRef.element?.headers?.get("Content-Type")
            return b8.k(metadata, i8.o_2.f(fetcher.a, contentType), z7.h_2.NETWORK)
        }
        val body = response.body ?: throw IllegalStateException("body == null")
        val buffer = ba.w1_2.a(body)
        if (buffer.size > 0L) {
            return b8.k(z7.s_2(buffer, fetcher.e(), null), i8.o_2.f(fetcher.a, response.headers["Content-Type"]), z7.h_2.NETWORK)
        }
        return null
    }

    /**
     * Publishes a reply to `fourth`. A kind-1111 parent gets comment tags and a kind-1111 reply;
     * any other parent gets reply tags and a kind-1 reply. Custom-emoji tags and an optional
     * client tag are appended. The reply then takes exactly one of three paths: direct thread,
     * proof-of-work queue, or immediate signing and sending.
     */
    private suspend fun handleEvent(): Any? {
        val event = fourth as NostrEvent
        val app = third as ThreadViewModel
        val pool = app.outboxRouter
        val settings = app.preferences
        val eventRepository = app.eventRepository
        // Without an outbox router, the relay hint is an empty string.
        val seedRelays = pool?.relayHintFor(event.pubkey) ?: ""
        val useReplyTags = event.kind == 1111
        val baseTags = if (useReplyTags) CommentTags.build(seedRelays, event) else ReplyTags.build(seedRelays, event)
        val emojiTags = CustomEmojiTags.fromContent(second as String, (sixth as State<Map<*, *>>).value)
        val clientTag = if ((first as ClientSettings).isClientTagEnabled()) listOf(listOf("client", "Wisp")) else emptyList()
        val allTags = baseTags + emojiTags + clientTag
        val replyKind = if (useReplyTags) 1111 else 1

        // Direct threads always go through DirectReplyPublisher. The difficulty is the stored
        // value (default 16) when proof of work is on, and 0 when it is off.
        if (eventRepository.isDirectThread(event.id)) {
            val diff = if (settings.prefs.getBoolean("pow_note_enabled", true)) settings.prefs.getInt("pow_note_difficulty", 16) else 0
            DirectReplyPublisher.publish(
                fifth as Signer,
                app.relayPool,
                app.relayRepository,
                app.publishQueue,
                app.eventRepository,
                event,
                second as String,
                allTags,
                diff
            )
            return Unit
        }
        // With proof of work on, the reply is handed to the worker unsigned and this method
        // returns without touching the repository; the PublishCallback receives the view model and
        // parent.
        if (settings.prefs.getBoolean("pow_note_enabled", true)) {
            PowNotes.enqueue(
                app.powNoteWorker,
                fifth as Signer,
                second as String,
                allTags,
                replyKind,
                event.pubkey,
                null,
                PublishCallback(app, event, 0)
            )
            return Unit
        }
        val reply = EventFactory.sign(fifth as Signer, replyKind, second as String, allTags)
        val element = Json.parseToJsonElement(reply.toJson())
        val verbMessage = JsonArray(listOf(JsonPrimitive("EVENT"), element)).toString()
        // The router picks relays by the parent author's pubkey; without a router the message goes
        // to every relay.
        if (pool != null) pool.publish(verbMessage, event.pubkey) else app.relayPool.sendToAll(verbMessage)
        eventRepository.add(reply)
        eventRepository.addReply(event.id, reply.id)
        // The reply is linked under the thread root as well, unless the root is the parent itself,
        // in which case it is not linked twice.
        val parent = ReplyTags.rootId(event)
        if (parent != null && parent != event.id) eventRepository.addReply(parent, reply.id)
        return Unit
    }

    /**
     * Uploads the attachments one at a time in list order. A URI that cannot be opened is skipped,
     * and an unknown type falls back to application/octet-stream.
     */
    private suspend fun uploadAttachments(): Any? {
        val context = first as Context
        for (uri in fourth as List<Uri>) {
            try {
                val stream = context.contentResolver.openInputStream(uri) ?: continue
                val bytes = stream.use { it.readBytes() }
                val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                val url = (second as ThreadViewModel).mediaUploader.upload(bytes, mimeType, fifth as Signer)
                (sixth as (String) -> Unit).invoke(url)
            } catch (e: Exception) {
                // A failed attachment is skipped and the rest are still uploaded
            }
        }
        return Unit
    }

    /**
     * The `finally` block cancels the scale job and removes the lifecycle observer however the
     * `withContext` call ends, including on cancellation.
     */
    private suspend fun observeDisplayScale(scope: CoroutineScope): Any? {
        val observer = second as r2.a3_2
        val lifecycleOwner = fifth as LifecycleOwner
        var job: Job? = null
        try {
            val style = (third as Ref.ObjectRef<r2.r1_2?>).element
            // A scale collector is launched only when the ObjectRef in `third` holds a value;
            // otherwise the job stays null.
            job = if (style != null) {
                val displayFlow = r2.c3_2.a((sixth as View).context.applicationContext)
                style.a.k((displayFlow.value as Number).toFloat())
                scope.launch(block = r2.z2_2(displayFlow, style, null, 0))
            } else {
                null
            }
            val recomposer = first as f1.t1_2
            val collect = f1.s1_2(recomposer, null)
            val frameClock = f1.d_2.K(coroutineContext)
            withContext(recomposer.effectCoroutineContext, SuspendTask(recomposer, collect, frameClock, null, 15))
        } finally {
            job?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Sends a profile search (kind 0, at most 10 results) for the query to the search relay. The
     * subscription id comes from nanoTime, so concurrent searches do not share a subscription.
     */
    private suspend fun searchMentions(scope: CoroutineScope): Any? {
        val state = first as MentionSearch
        val relays = state.relayPool as RelayPool
        val id = "mention-" + System.nanoTime()
        val filter = NostrFilter(kinds = listOf(0), limit = 10, search = second as String)
        val parts = ArrayList<JsonElement>()
        parts.add(JsonPrimitive("REQ"))
        parts.add(JsonPrimitive(id))
        relays.send("wss://search.nostrarchives.com", RequestEncoding.encodeReq(filter, parts, parts))
        val results = ArrayList<Any?>()
        // The collector is launched before the 3-second wait, so results arriving during the wait
        // are gathered.
        val job = scope.launch(block = SuspendTask(state, id, fifth as Set<*>, results, sixth as List<*>, null, 28))
        try {
            withTimeoutOrNull(3000L, r2.z2_2(state, id, null, 10))
        } finally {
            job.cancel()
            relays.closeSubscription(id)
        }
        return Unit
    }

    /**
     * Waits for the listener job and then the sync job before shutting the client down. A null job
     * is skipped.
     */
    private suspend fun disconnectSpark(): Any? {
        (fifth as Job?)?.join()
        (second as Job?)?.join()
        val repo = sixth as SparkRepository
        repo.sdkMutex.withLock {
            val client = repo.sdk
            val listener = repo.eventListenerId
            // Both repository fields are cleared under the mutex before the client calls, so code
            // taking the same lock afterwards sees no client.
            repo.sdk = null
            repo.eventListenerId = null
            if (client != null) {
                try {
                    if (listener != null) {
                        try {
                            client.removeEventListener(listener)
                        } catch (e: Exception) {
                            Log.e("SparkRepository", "Spark listener removal error", e)
                        }
                    }
                } finally {
                    // `disconnect` sits in `finally`, so it runs even when listener removal fails.
                    // Errors from either call are logged, not rethrown.
                    try {
                        client.disconnect()
                    } catch (e: Exception) {
                        Log.e("SparkRepository", "Spark disconnect error", e)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Does nothing when a bitmap is already present or the enabled flag in `fourth` is false.
     */
    private suspend fun decodeImage(): Any? {
        val imageBitmapState = third as MutableState<Bitmap?>
        val decryptErrorState = fifth as MutableState<String?>
        val decryptingState = first as MutableState<Boolean>
        if (imageBitmapState.value != null || !(fourth as MutableState<Boolean>).value) return Unit
        decryptingState.value = true
        decryptErrorState.value = null
        try {
            try {
                // Decryption runs on the IO dispatcher; decoding then runs back in the caller's
                // context.
                val bytes = withContext(Dispatchers.IO, ImageDecryptTask(sixth as EncryptedMedia, null, 11))
                val bitmap = ImageUtils.decodeBitmap(bytes)
                if (bitmap != null) {
                    // A decoded bitmap is cached under `second` before being published to the
                    // state.
                    ImageUtils.decryptedBitmaps.put(second as String, bitmap)
                    imageBitmapState.value = bitmap
                } else {
                    decryptErrorState.value = "Could not decode image"
                }
            } catch (e: Exception) {
                decryptErrorState.value = e.message ?: "Decryption failed"
            }
        } finally {
            // The in-progress flag is reset on every exit from the `try`.
            decryptingState.value = false
        }
        return Unit
    }

    /**
     * The cache key joins the three strings with "|", with null as empty; for example ("k", null,
     * "20x40") gives "k||20x40".
     */
    private suspend fun loadSizedImage(scope: ProduceStateScope<d2.a_2?>): Any? {
        val imageHash = sixth as String?
        val cacheKey = listOf(first as String? ?: "", fifth as String? ?: "", imageHash ?: "").joinToString("|")
        val cachedBitmap = ImageCaches.placeholders.get(cacheKey) as d2.a_2?
        if (cachedBitmap != null) {
            scope.value = cachedBitmap
            return Unit
        }
        // Dimensions come as "WIDTHxHEIGHT"; each side defaults to 32 and is capped at 100
        val dims = imageHash?.split('x')
        // For example, "640x480" gives 100 × 100, "20x" gives 20 × 32, and "0x50" gives 32 × 50,
        // because non-positive or unparsable sides fall back to 32.
        val targetWidth = dims?.getOrNull(0)?.toIntOrNull()?.takeIf { it > 0 }?.coerceAtMost(100) ?: 32
        val targetHeight = dims?.getOrNull(1)?.toIntOrNull()?.takeIf { it > 0 }?.coerceAtMost(100) ?: 32
        // The placeholder is decoded on the Default dispatcher and assigned even when it is null.
        scope.value = withContext(
            Dispatchers.Default,
            PlaceholderDecodeTask(first as String?, fifth as String?, targetWidth, targetHeight, null, 2)
        )
        val loaded = scope.value
        // Only a non-null result is cached, so a failed decode is retried on the next call.
        if (loaded != null) ImageCaches.placeholders.put(cacheKey, loaded)
        return Unit
    }

    /**
     * Installs both double-tap and tap handlers on the receiver; `sixth` must be a no-argument
     * function.
     */
    private suspend fun collectSettings(scope: PointerInputScope): Any? {
        scope.detectTapGestures(
            onDoubleTap = GestureCallbacks(
                third as CoroutineScope,
                first as f1.b1_2,
                fifth as MutableState<*>,
                second as MutableState<*>,
                5
            ),
            onTap = TapCallbacks(sixth as () -> Unit, 2)
        )
        return Unit
    }

    /**
     * Installs only a tap handler, built from the receiver scope and the slot values.
     */
    private suspend fun collectTransactions(scope: PointerInputScope): Any? {
        scope.detectTapGestures(
            onTap = ed.v_2(
                scope,
                third as List<*>,
                first as l3.b_2,
                fifth as Function1<*, *>,
                second as MutableState<*>,
                sixth as f1.b1_2,
                4
            )
        )
        return Unit
    }

    /**
     * Runs until the channel is closed. With items 1 and 2 queued, item 1 is dropped and item 2 is
     * used. With 1, 2 and 3 queued, 2 is used in this pass and 3 in the next, because `tryReceive`
     * skips at most one item per pass.
     */
    private suspend fun collectFlow(scope: CoroutineScope): Any? {
        val channel = first as Channel<Any?>
        for (item in channel) {
            // Skip ahead to the newest pending item if one is already queued
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each update runs in its own launched coroutine, so updates are not awaited before
            // the next item is read.
            scope.launch(
                block = ItemUpdateTask(latest, fifth as y.d_2<*, *>, second as MutableState<*>, sixth as MutableState<*>, null, 12)
            )
        }
        return Unit
    }

    /**
     * Installs this call as the current mutator and cancels the one it displaces. The block in
     * `sixth` then runs under the mutex lock, and its result is returned.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutatorMutex = second as y.n0_2
        // The receiver scope must contain a Job; otherwise `!!` throws.
        val mutator = y.m0_2(scope.coroutineContext[Job]!!)
        val current = mutatorMutex.a
        while (true) {
            val previous = current.get() as y.m0_2?
            // Both mutations share the same priority, so this comparison never throws
            if (previous != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set is retried until this mutator replaces exactly the value that
            // was read.
            if (current.compareAndSet(previous, mutator)) {
                previous?.a?.cancel(f1.r0_2("Mutation interrupted", 3))
                break
            }
        }
        mutatorMutex.b.withLock {
            try {
                return (sixth as suspend () -> Any?).invoke()
            } finally {
                // The slot is cleared only while it still holds this mutator. If a newer mutator
                // has taken over, it is left in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        }
    }
}
