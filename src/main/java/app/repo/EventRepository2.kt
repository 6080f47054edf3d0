/*
 * Keeps an in-memory index of Nostr events that arrive from relays or storage: it drops events
 * from blocked or muted authors, muted threads, deleted ids, authors outside the trust graph and
 * timestamps more than 30 seconds ahead, then stores the rest by id and by address key and routes
 * each one by kind. Notes and similar kinds go into a home feed sorted newest first, or into a
 * separate relay/chat list. Reactions, reposts, replies, zap receipts, poll votes and statuses go
 * into per-target LruCache indexes that the getters read. Writers mutate under the feed lock, the
 * chat-list lock or the repository's own lock. Conflated channels wake background coroutines that
 * publish list snapshots through StateFlows, and a 250 ms loop turns the volatile hasNew* flags
 * into version counters. Zap receipts are attributed by finding the recipient's zap provider
 * pubkey, which is cached and shared between concurrent lookups, and then reading or decrypting
 * the zap request.
 */
package app.repo

import android.util.Log
import android.util.LruCache
import app.collections.LruLinkedHashMap
import app.coroutines.ConnectionTask
import app.nostr2.Bech32Invoices
import app.nostr.CustomEmojis
import app.nostr.Keys
import app.nostr.Nip04
import app.nostr2.NostrEvent
import app.nostr.PollEvents
import app.nostr2.ProfileData
import app.nostr2.ZapUtils
import app.relay.RelayHintStore
import app.util.DeletionTags
import app.util.Hex
import app.util.ThreadTags
import com.cynoren.app.db.EventPersistence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The profile, mute and relay-hint stores are required. Every other collaborator is a nullable var
 * set after construction, and each use of one here is null-checked, so a missing collaborator just
 * skips that step.
 */
class EventRepository2(
    private val profileRepository: ProfileRepository,
    private val muteRepository: MuteRepository,
    private val relayHintStore: RelayHintStore
) {

    /**
     * Null lets every kind through matchesFeedFilters. It is only changed by setKindFilter, which
     * also rebuilds the filtered feed.
     */
    var kindFilter: Set<Int>? = null
        private set
    /**
     * When true, binaryInsert counts inserted events newer than feedSince into newEventCount.
     * markFeedBaseline sets it and clearFeed clears it.
     */
    var isTimelineLimited = false
    /**
     * Each flag is set where its index changes and cleared by the 250 ms loop in the second init
     * block. They are volatile because that loop runs on a Default-dispatcher thread while writers
     * run on the callers' threads.
     */
    @Volatile var hasNewProfiles = false
    @Volatile var hasNewReactions = false
    @Volatile var hasNewReplies = false
    @Volatile var hasNewZaps = false
    @Volatile var hasNewReposts = false
    @Volatile var hasNewRelays = false
    @Volatile var hasNewPolls = false
    var eventFetcher: EventFetcher? = null
    var deletedEvents: DeletedEventsRepository? = null
    var currentUserPubkey: String? = null
    var persistence: EventPersistence? = null
    var contactRepository: ContactRepository? = null
    var feedSettings: FeedSettings? = null
    var socialGraph: SocialGraph? = null
    var accountManager: AccountManager? = null
    /**
     * How many stored receipts the cached zap index maps were built from. getZapReceiptIndex
     * rebuilds the maps only when the stored count differs.
     */
    private var zapReceiptCount = 0
    /**
     * The version-bump loop keeps running while this is false and only checks it between ticks.
     */
    @Volatile var isClosed = false

    /**
     * removeEvent and deletion handling read the current value, so a null value just skips the
     * notification steps.
     */
    val notificationRepositoryState = MutableStateFlow<NotificationRepository?>(null)
    val notificationRepositoryFlow: StateFlow<NotificationRepository?> = notificationRepositoryState
    /**
     * Full events by id. addEvent does not put reactions, reposts or poll votes here, while the
     * feed, chat and cache paths do put their events here.
     */
    internal val eventsById = ConcurrentHashMap<String, NostrEvent>()
    /**
     * Reverse of latestByKey: event id to address key, touched only under synchronized(this).
     * removeEvent uses it to find which address a removed event occupied.
     */
    private val eventIdToKey = HashMap<String, String>()
    /**
     * Newest event per address key (kind:pubkey:d). It is read and written only inside
     * synchronized(this).
     */
    private val latestByKey = BoundedLruMap(this)
    /**
     * Ids and address keys whose observers need a refresh. indexAddressed and removeEvent add to
     * them under the repository lock, and flushPendingSnapshots drains them.
     */
    private val pendingPeek = LinkedHashSet<String>()
    private val pendingAddress = LinkedHashSet<String>()
    /**
     * peekEventTask is built with peekEvent as its loader and addressSnapshotTask with
     * addressSnapshot. Ids and keys are queued for them only when isObserved reports them.
     */
    private val peekEventTask = ConnectionTask(this::peekEvent, this)
    private val addressSnapshotTask = ConnectionTask(this::addressSnapshot, this)
    /**
     * Ids addEvent has already handled. The first add wins, so the same event delivered by several
     * relays is processed once.
     */
    internal val seenIds = ConcurrentHashMap.newKeySet<String>()
    private val hiddenIds = ConcurrentHashMap.newKeySet<String>()
    /**
     * removeEvent publishes removed ids with tryEmit, which never suspends. With no collector an
     * id is not kept, and once 64 ids wait on a slow collector, further ids are not delivered.
     */
    private val eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val removedEventIds: SharedFlow<String> = eventFlow
    /**
     * Status text per pubkey, taken from 'general' status events in handleUserStatus.
     * statusTimestamps keeps the createdAt that set each entry, and statusCount is bumped on every
     * accepted update.
     */
    private val statusByPubkey = ConcurrentHashMap<String, String>()
    private val statusTimestamps = ConcurrentHashMap<String, Long>()
    private val statusCount = MutableStateFlow(0)
    val statusCountFlow: StateFlow<Int> = statusCount

    /** The statuses by pubkey as the status editor writes its own (app.nav.FeedCallback). */
    val statuses: MutableMap<String, String> get() = statusByPubkey

    /** When each pubkey's status was set (seconds), so older updates are dropped. */
    val updatedAt: MutableMap<String, Long> get() = statusTimestamps

    /** Bumped on every status change, so observers read the statuses again. */
    val version: MutableStateFlow<Int> get() = statusCount
    /**
     * Every feed event, sorted by feedSortTime from newest to oldest. feedIds mirrors its ids for
     * duplicate checks, and both are guarded by synchronized(feed).
     */
    private val feed = ArrayList<NostrEvent>()
    private val feedIds = HashSet<String>()
    /**
     * The part of feed that passes matchesFeedFilters, in the same order. It is guarded by the
     * same feed lock, and filteredIds mirrors its ids.
     */
    private val filteredFeed = ArrayList<NostrEvent>()
    private val filteredIds = HashSet<String>()
    /**
     * Holds copies of filteredFeed, never the live list, so collectors never see it change under
     * them.
     */
    private val feedFlow = MutableStateFlow<List<NostrEvent>>(emptyList())
    val filteredFeedFlow: StateFlow<List<NostrEvent>> = feedFlow
    /**
     * The relay/chat list, separate from the home feed and guarded by synchronized(chatEvents).
     * insertNote keeps it sorted, while appendNote keeps arrival order.
     */
    private val chatEvents = ArrayList<NostrEvent>()
    private val chatIds = HashSet<String>()
    private val chatFlow = MutableStateFlow<List<NostrEvent>>(emptyList())
    val chatEventsFlow: StateFlow<List<NostrEvent>> = chatFlow
    /**
     * Null shows every author. The first init block collects this flow and rebuilds the filtered
     * feed on every new value, including the initial null.
     */
    val authorFilter = MutableStateFlow<Set<String>?>(null)
    /**
     * Counts events that arrive newer than the baseline while the timeline is limited. clearFeed
     * resets it.
     */
    private val newEventCount = MutableStateFlow(0)
    val newEventCountFlow: StateFlow<Int> = newEventCount
    /**
     * Long.MAX_VALUE means no sort time can exceed it, so nothing counts as new until
     * markFeedBaseline sets a real baseline.
     */
    var feedSince = Long.MAX_VALUE
    private val eventTotal = MutableStateFlow(0)
    val eventTotalFlow: StateFlow<Int> = eventTotal
    /**
     * cacheEvent increments this once per newly cached event, and clearAll resets it.
     */
    private val eventCount = MutableStateFlow(0)
    val eventCountFlow: StateFlow<Int> = eventCount
    private val pollCount = MutableStateFlow(0)
    val pollCountFlow: StateFlow<Int> = pollCount
    /**
     * Android LruCache limits entry counts here, since the default size of an entry is 1. Once
     * 15000 targets are held, the least recently used target's data is evicted and its getter
     * falls back to 0 or empty.
     */
    private val replyCounts = LruCache<String, Int>(15000)
    private val zapAmounts = MutableStateFlow(0)
    val zapAmountsFlow: StateFlow<Int> = zapAmounts
    /**
     * Total sats per target event, added to by addZapSats from receipts and from optimistic zaps.
     */
    private val zapTotals = LruCache<String, Long>(15000)
    private val zapCounts = MutableStateFlow(0)
    val zapCountsFlow: StateFlow<Int> = zapCounts
    /**
     * Relay URLs each event was seen on, as reported through addEventRelay. getRelayHints prefers
     * these over the author's relays.
     */
    private val relayHints = LruCache<String, MutableSet<String>>(15000)
    private val relayCount = MutableStateFlow(0)
    val relayCountFlow: StateFlow<Int> = relayCount
    /**
     * Distinct reposter pubkeys per original. repostsByEvent holds one entry per repost event, and
     * recordRepost and removeRepost keep the two in step.
     */
    private val repostAuthors = LruCache<String, MutableSet<String>>(15000)
    private val repostsByEvent = LruCache<String, ConcurrentHashMap<String, RepostInfo>>(15000)
    /**
     * Repost id to original id, sized twice the other caches. Deletion handling and removeRepost
     * use it to reach the original's repost map.
     */
    private val referenceByEvent = LruCache<String, String>(30000)
    /**
     * The sort time an original takes in the feed in place of its createdAt, set to its newest
     * counted repost time. feedSortTime reads it.
     */
    private val timestampOverrides = LruCache<String, Long>(15000)
    private val repostedByUser = LruCache<String, Boolean>(15000)
    private val repostCount = MutableStateFlow(0)
    val repostCountFlow: StateFlow<Int> = repostCount
    /**
     * Per target: emoji to number of reactions. getReactionCount sums the values, and
     * removeReaction decrements them.
     */
    private val reactionCounts = LruCache<String, ConcurrentHashMap<String, Int>>(15000)
    /**
     * Keyed "targetId:pubkey" and filled only for the current user. It maps each emoji to the
     * reaction event id that carried it.
     */
    private val userReactions = LruCache<String, ConcurrentHashMap<String, String>>(15000)
    private val reactionCount = MutableStateFlow(0)
    val reactionCountFlow: StateFlow<Int> = reactionCount
    /**
     * Reaction ids per target, used to skip a reaction event seen before. The set itself is the
     * lock for changes.
     */
    private val reactionIdsByTarget = LruCache<String, MutableSet<String>>(15000)
    /**
     * Zap receipt ids per target, so one receipt is never added twice to totals and details.
     */
    private val receiptsByTarget = LruCache<String, MutableSet<String>>(15000)
    /**
     * replyIds is the LRU set addReply checks for duplicates. replyIdsByParentMap is an unbounded
     * map of the same ids that getReplyIds reads.
     */
    private val replyIds = LruCache<String, MutableSet<String>>(15000)
    private val replyIdsByParentMap = ConcurrentHashMap<String, MutableSet<String>>()
    /**
     * Per target: emoji to the pubkeys that reacted with it, each list synchronized. emojiTags
     * maps ":shortcode:" to the image URL taken from reaction tags.
     */
    private val reactorsByEmoji = LruCache<String, ConcurrentHashMap<String, MutableList<String>>>(15000)
    private val emojiTags = LruCache<String, ConcurrentHashMap<String, String>>(15000)
    /**
     * Per target: a synchronized list of ZapDetail from receipts and optimistic zaps, copied under
     * its lock by getZapDetails.
     */
    private val zapEntries = LruCache<String, MutableList<ZapDetail>>(15000)
    private val zappedByUser = LruCache<String, Boolean>(15000)
    /**
     * Targets the user zapped optimistically. The first receipt from the current user for such a
     * target removes the id instead of adding the sats a second time.
     */
    private val ownZapTargets = ConcurrentHashMap.newKeySet<String>()
    /**
     * pollVotes keeps each voter's latest vote as (createdAt, options), so a newer vote can take
     * back the counts of the old one in pollVoteCounts.
     */
    private val pollVoteCounts = LruCache<String, ConcurrentHashMap<String, Int>>(15000)
    private val pollVotes = LruCache<String, ConcurrentHashMap<String, Pair<Long, List<String>>>>(15000)
    private val userPollVotes = LruCache<String, List<String>>(15000)
    private val pollVoteCount = MutableStateFlow(0)
    val pollVoteCountFlow: StateFlow<Int> = pollVoteCount
    /**
     * For zap polls: option index to sats in zapPollTotals, sender to (createdAt, option) in
     * zapPollVotes, and "pollId:sender" to the sats of that sender's counted zap in
     * zapPollAmounts.
     */
    private val zapPollTotals = LruCache<String, ConcurrentHashMap<Int, Long>>(5000)
    private val zapPollVotes = LruCache<String, ConcurrentHashMap<String, Pair<Long, Int>>>(5000)
    private val userPollChoice = LruCache<String, Int>(5000)
    private val zapPollAmounts = LruCache<String, Long>(5000)
    /**
     * The newest createdAt, in milliseconds, of a recent event per followed pubkey or the user.
     * The activity coroutine publishes the keys sorted most recent first.
     */
    private val lastActivityByPubkey = ConcurrentHashMap<String, Long>()
    private val recentlyActive = MutableStateFlow<List<String>>(emptyList())
    val recentlyActiveFlow: StateFlow<List<String>> = recentlyActive
    /**
     * Incremented under the repository lock by clearAll. engagementTask's loader returns it.
     */
    var generation = 1
        private set
    /**
     * Its loader ignores the id and returns the current generation. Ids reach it through
     * pendingEngagementIds when the snapshot coroutine runs.
     */
    private val engagementTask = ConnectionTask({ _: String -> generation }, this)
    private val pendingEngagementIds = ConcurrentHashMap.newKeySet<String>()
    /**
     * Refreshed with the current profile from profileRepository for pubkeys queued in
     * pendingProfilePubkeys.
     */
    private val profileTask = ConnectionTask({ pubkey: String -> getProfileData(pubkey) }, this)
    private val pendingProfilePubkeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * The SupervisorJob keeps one failing coroutine from cancelling the other collectors in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Conflated channels hold at most one pending signal and trySend never fails. Any number of
     * sends before the consumer wakes gives one republish.
     */
    private val removalSignal = Channel<Unit>(Channel.CONFLATED)
    private val feedSignal = Channel<Unit>(Channel.CONFLATED)
    private val chatSignal = Channel<Unit>(Channel.CONFLATED)
    private val snapshotSignal = Channel<Unit>(Channel.CONFLATED)
    private val activitySignal = Channel<Unit>(Channel.CONFLATED)

    init {
        // Removals and inserts have separate channels, but both lead to the same copy-and-publish
        // of the filtered feed.
        scope.launch { for (signal in removalSignal) publishFilteredFeed() }
        scope.launch { for (signal in feedSignal) publishFilteredFeed() }
        scope.launch {
            for (signal in chatSignal) {
                // The copy is taken under the chat lock, so writers can keep changing chatEvents
                // after the snapshot is published.
                val snapshot = synchronized(chatEvents) { chatEvents.toList() }
                chatFlow.value = snapshot
            }
        }
        scope.launch {
            for (signal in snapshotSignal) {
                // pendingPeek and pendingAddress are only touched under the repository lock, so
                // draining them needs that lock too.
                synchronized(this@EventRepository2) { flushPendingSnapshots() }
                // Each id is removed before its refresh, so an id queued again while refreshing
                // stays pending for the next signal.
                for (eventId in pendingEngagementIds.toList()) {
                    pendingEngagementIds.remove(eventId)
                    engagementTask.refresh(eventId)
                }
                for (pubkey in pendingProfilePubkeys.toList()) {
                    pendingProfilePubkeys.remove(pubkey)
                    profileTask.refresh(pubkey)
                }
            }
        }
        scope.launch {
            for (signal in activitySignal) {
                // Rebuilt in full on every signal. Entries are never removed from
                // lastActivityByPubkey outside this ordering.
                recentlyActive.value = lastActivityByPubkey.entries.sortedByDescending { it.value }.map { it.key }
            }
        }
        scope.launch { authorFilter.collect { rebuildFilteredFeed() } }
    }

    // Kinds that are never hidden by the trust filter
    private val trustExemptKinds = intArrayOf(0, 3, 4, 10002, 10050, 1059, 13, 14)
    /**
     * Provider pubkey per "recipient|lud16". Since the lightning address is part of the key, a
     * changed lud16 leads to a fresh lookup.
     */
    private val zapProviderByKey = ConcurrentHashMap<String, String>()
    /**
     * Keys whose lookup resolved to null. getExpectedZapAuthor returns null for them without
     * trying again.
     */
    private val failedZapProviderKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * At most one in-flight lookup per key. Each one removes itself when it completes.
     */
    private val pendingZapProviderLookups = ConcurrentHashMap<String, Deferred<String?>>()
    /**
     * Provider pubkey per receipt id, filled from zapProviderByKey hits. The map is synchronized,
     * and reads and writes also lock it explicitly.
     */
    private val receiptExpectedAuthor: MutableMap<String, String> =
        Collections.synchronizedMap(LruLinkedHashMap<String, String>(64, 0.75f, true, 2))
    val zapProviderNames = lazy { ConcurrentHashMap<String, String>() }
    val zapProviderDomains = lazy { ConcurrentHashMap<String, String>() }
    /**
     * Cached results of getZapReceiptIndex, keyed by invoice payment hash, plus the
     * amount-and-minute buckets. They are replaced only when the stored receipt count changes.
     */
    private var zapSendersByInvoice: Map<String, String> = emptyMap()
    private var zapRecipientsByInvoice: Map<String, String> = emptyMap()
    private var zapPartiesByAmount: Map<String, Pair<String?, String?>> = emptyMap()

    companion object {
        // Only kinds 10000–19999 and 30000–39999 get a key, built as kind:pubkey:d, with an empty
        // d part when the event has no d tag. Example: kind 30023 by P with d "x" gives
        // "30023:P:x", and kind 1 gives null.
        fun addressKey(event: NostrEvent): String? {
            val kind = event.kind
            if (kind in 10000 until 20000 || kind in 30000 until 40000) {
                val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
                return "${event.kind}:${event.pubkey}:$dTag"
            }
            return null
        }
    }

    /**
     * Loader for peekEventTask. It only looks in memory, never in persistence.
     */
    private fun peekEvent(id: String): NostrEvent? = eventsById[id]

    /**
     * Loader for addressSnapshotTask. It reads latestByKey under the same lock its writers hold.
     */
    private fun addressSnapshot(address: String): NostrEvent? = synchronized(this) { latestByKey[address] }

    /**
     * Called only from the snapshot coroutine while it holds the repository lock. Each set is
     * copied and cleared before the refreshes run, so ids queued during a refresh wait for the
     * next signal.
     */
    private fun flushPendingSnapshots() {
        if (pendingPeek.isNotEmpty()) {
            val ids = pendingPeek.toSet()
            pendingPeek.clear()
            for (id in ids) {
                peekEventTask.refresh(id)
            }
        }
        if (pendingAddress.isNotEmpty()) {
            val keys = pendingAddress.toSet()
            pendingAddress.clear()
            for (key in keys) {
                addressSnapshotTask.refresh(key)
            }
        }
    }

    /**
     * The copy is made under the feed lock. The publish happens outside it, so collectors never
     * run while the lock is held.
     */
    private fun publishFilteredFeed() {
        val snapshot = synchronized(feed) { ArrayList(filteredFeed) }
        feedFlow.value = snapshot
    }

    /**
     * Does nothing until an eventFetcher is set.
     */
    fun requestProfile(pubkey: String, relayHints: List<String> = emptyList()) {
        eventFetcher?.requestProfile(pubkey, relayHints)
    }

    /**
     * The number of distinct pubkeys whose latest vote on the poll is counted.
     */
    fun getPollVoterCount(pollId: String): Int = pollVotes.get(pollId)?.size ?: 0

    fun getPollVoteCounts(pollId: String): Map<String, Int> = pollVoteCounts.get(pollId)?.toMap() ?: emptyMap()

    fun getProfileData(pubkey: String): ProfileData? = profileRepository.get(pubkey)

    /**
     * Adds up every emoji's count. Example: {A: 2, B: 1} gives 3, and an evicted or unknown target
     * gives 0.
     */
    fun getReactionCount(eventId: String): Int = reactionCounts.get(eventId)?.values?.sum() ?: 0

    /**
     * Each reactor list is copied under its own lock, so the result does not change while the
     * caller reads it.
     */
    fun getReactionDetails(eventId: String): Map<String, List<String>> {
        val byEmoji = reactorsByEmoji.get(eventId) ?: return emptyMap()
        return byEmoji.mapValues { (_, pubkeys) -> synchronized(pubkeys) { pubkeys.toList() } }
    }

    fun getCustomEmojis(eventId: String): Map<String, String> = emojiTags.get(eventId)?.toMap() ?: emptyMap()

    /**
     * For each id it takes the first relay the event was seen on, otherwise the first relay known
     * for its author, and leaves the id out when neither exists. The LinkedHashMap keeps the input
     * set's iteration order.
     */
    fun getRelayHints(eventIds: Set<String>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (id in eventIds) {
            val seenOn = getSeenOnRelays(id).firstOrNull()
            if (seenOn != null) {
                result[id] = seenOn
                continue
            }
            val event = eventsById[id] ?: continue
            val authorRelay = relayHintStore.getRelaysFor(event.pubkey).firstOrNull()
            if (authorRelay != null) {
                result[id] = authorRelay
            }
        }
        return result
    }

    fun getReplyCount(eventId: String): Int = replyCounts.get(eventId) ?: 0

    /**
     * Prefers the number of repost events, so one user reposting twice counts 2. It falls back to
     * the number of distinct reposters when the per-repost map was evicted.
     */
    fun getRepostCount(eventId: String): Int {
        val reposts = repostsByEvent.get(eventId)
        if (reposts != null) return reposts.size
        return repostAuthors.get(eventId)?.size ?: 0
    }

    fun getReposterPubkeys(eventId: String): List<String> = repostAuthors.get(eventId)?.toList() ?: emptyList()

    fun getUserPollVote(pollId: String): List<String> = userPollVotes.get(pollId) ?: emptyList()

    fun getUserReactions(eventId: String, userPubkey: String): Set<String> =
        userReactions.get("$eventId:$userPubkey")?.keys?.toSet() ?: emptySet()

    /** The note screen's names: the viewer's own reactions to a note, and who reacted with what. */
    fun getReactorPubkeys(eventId: String, viewerPubkey: String): Set<String> = getUserReactions(eventId, viewerPubkey)

    fun getReactionUsers(eventId: String): Map<String, List<String>> = getReactionDetails(eventId)

    /**
     * Loads up to 5000 of the current user's stored kind-6 events and records again each
     * non-deleted one whose first e tag is eventId. This lets reposts known only from storage
     * enter repostsByEvent, and recordRepost also raises the repost flag and queues a refresh.
     * Without a signed-in user it returns empty.
     */
    fun getUserRepostIds(eventId: String): List<String> {
        val me = currentUserPubkey ?: return emptyList()
        val stored = persistence?.getEventsByAuthorAndKind(me, 6, 5000) ?: emptyList()
        for (repost in stored) {
            if (deletedEvents?.isDeleted(repost.id) == true) continue
            val target = repost.tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
            if (target == eventId) {
                try {
                    recordRepost(repost, NostrEvent.fromJson(repost.content))
                } catch (e: Exception) {
                    // reposts with unparseable content are skipped
                }
            }
        }
        // Only the repost ids whose recorded author is the current user are returned.
        return repostsByEvent.get(eventId)?.entries?.filter { it.value.pubkey == me }?.map { it.key } ?: emptyList()
    }

    fun getUserZapPollVote(pollId: String): Int? = userPollChoice.get(pollId)

    fun getZapDetails(eventId: String): List<ZapDetail> {
        val details = zapEntries.get(eventId) ?: return emptyList()
        return synchronized(details) { details.toList() }
    }

    fun getZapPollTotals(pollId: String): Map<Int, Long> = zapPollTotals.get(pollId)?.toMap() ?: emptyMap()

    fun getZapPollTotalSats(pollId: String): Long = zapPollTotals.get(pollId)?.values?.sum() ?: 0L

    /**
     * Loads up to 2000 stored receipts and indexes sender and recipient by invoice payment hash,
     * plus both parties by amount and minute. If the stored count matches the last build, or
     * persistence is missing, it returns the cached maps instead.
     */
    fun getZapReceiptIndex(): ZapReceiptIndex {
        val receipts = persistence?.getZapReceipts(2000)
        if (receipts != null) {
            if (receipts.size == zapReceiptCount) {
                return ZapReceiptIndex(zapSendersByInvoice, zapRecipientsByInvoice, zapPartiesByAmount)
            }
            val senders = LinkedHashMap<String, String>()
            val recipients = LinkedHashMap<String, String>()
            val partiesByAmount = LinkedHashMap<String, Pair<String?, String?>>()
            for (receipt in receipts) {
                val bolt11 = receipt.tags.firstOrNull { it.size >= 2 && it[0] == "bolt11" }?.get(1) ?: continue
                val invoice = Bech32Invoices.decode(bolt11) ?: continue
                val paymentHash = invoice.paymentHash ?: continue
                val sender = resolveZapSender(receipt).first
                if (sender != null) {
                    senders[paymentHash] = sender
                }
                val recipient = receipt.tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1)
                if (recipient != null) {
                    recipients[paymentHash] = recipient
                }
                // A receipt whose invoice has no amount gets 0 here and stays out of the amount
                // buckets.
                val scaledAmount = (invoice.amount ?: 0L) * 1000
                if (scaledAmount > 0L) {
                    // Receipts with the same amount in the same minute are only attributed when unambiguous
                    val key = "$scaledAmount:${receipt.createdAt / 60}"
                    val existing = partiesByAmount[key]
                    if (existing == null) {
                        partiesByAmount[key] = Pair(sender, recipient)
                        continue
                    }
                    // A second receipt in the same bucket with the same parties leaves it as is.
                    // Any other pair turns the bucket into (null, null), so neither party can be
                    // attributed.
                    if (existing.first == sender && existing.second == recipient) continue
                    partiesByAmount[key] = Pair(null, null)
                }
            }
            zapSendersByInvoice = senders
            zapRecipientsByInvoice = recipients
            zapPartiesByAmount = partiesByAmount
            zapReceiptCount = receipts.size
            return ZapReceiptIndex(senders, recipients, partiesByAmount)
        }
        return ZapReceiptIndex(zapSendersByInvoice, zapRecipientsByInvoice, zapPartiesByAmount)
    }

    fun getZapSats(eventId: String): Long = zapTotals.get(eventId) ?: 0L

    fun hasUserReposted(eventId: String): Boolean = repostedByUser.get(eventId) == true

    fun hasUserZapped(eventId: String): Boolean = zappedByUser.get(eventId) == true

    fun isHidden(eventId: String): Boolean = hiddenIds.contains(eventId)

    fun isRepostedByAny(eventId: String, pubkeys: Set<String>): Boolean {
        val reposters = repostAuthors.get(eventId) ?: return false
        return reposters.any { pubkeys.contains(it) }
    }

    /**
     * Only checks blocking and deletion. Thread mutes and the trust filter are checked elsewhere.
     */
    fun isVisible(event: NostrEvent): Boolean {
        return !muteRepository.isBlocked(event.pubkey) && deletedEvents?.isDeleted(event.id) != true
    }

    /**
     * Returns true only when the trust filter is on, the social graph is loaded, the kind is not
     * exempt, the pubkey is not the current user's, and the graph does not trust it. Any missing
     * setting or graph lets the event through.
     */
    fun isOutsideTrust(kind: Int, pubkey: String): Boolean {
        val enabled = feedSettings?.trustFilterEnabled
        if (enabled != null && enabled.value) {
            val graph = socialGraph
            if (graph != null && graph.loadedGraph.value != null && kind !in trustExemptKinds && pubkey != currentUserPubkey) {
                return !graph.isTrusted(pubkey)
            }
        }
        return false
    }

    /**
     * Queues the id and wakes the snapshot coroutine. Repeated calls before it runs cost one
     * refresh per id.
     */
    fun markEngagementDirty(eventId: String) {
        pendingEngagementIds.add(eventId)
        snapshotSignal.trySend(Unit)
    }

    /**
     * An author passes if it is in the filter set, or if someone in the set reposted the event, so
     * originals reposted by filtered authors still show. Both filters being null accepts
     * everything.
     */
    fun matchesFeedFilters(event: NostrEvent): Boolean {
        val authors = authorFilter.value
        val kinds = kindFilter
        val authorMatches = authors == null || authors.contains(event.pubkey) || isRepostedByAny(event.id, authors)
        val kindMatches = kinds == null || kinds.contains(event.kind)
        return authorMatches && kindMatches
    }

    /**
     * Main entry for relay events. It deduplicates, runs the drop checks in order, tracks recent
     * activity, stores and persists the event, then dispatches by kind. Some branches return
     * early, for example a kind-1 reply, a poll vote with no poll id or responses, or a zap
     * receipt with no target.
     */
    fun addEvent(event: NostrEvent) {
        if (event.kind == 1018) {
            val isNew = !seenIds.contains(event.id)
            Log.d(
                "POLL",
                "[EventRepo] addEvent kind=1018 id=" + event.id.take(12) + " isNew=" + isNew + " pubkey=" +
                    event.pubkey.take(8)
            )
        }
        if (event.kind in intArrayOf(20, 21, 22)) {
            Log.d(
                "GALLERY",
                "[EventRepo] addEvent kind=" + event.kind + " id=" + event.id.take(12) + " pubkey=" +
                    event.pubkey.take(8) + " alreadySeen=" + seenIds.contains(event.id)
            )
        }
        // seenIds is updated before the drop checks, so an event dropped below still counts as
        // seen and later copies stop here. A repeated repost goes through handleRepost again, and
        // since recordRepost keys by repost id, the counts do not grow.
        if (!seenIds.add(event.id)) {
            if (event.kind == 6) {
                handleRepost(event)
            }
            return
        }
        // Events dated more than 30 seconds in the future are ignored
        if (event.createdAt > System.currentTimeMillis() / 1000 + 30 || muteRepository.isBlocked(event.pubkey)) return
        val kind = event.kind
        // Muted-content checks apply to these content kinds only, not to reactions or zap
        // receipts.
        if ((kind == 1 || kind == 1111 || kind == 30023 || kind == 20 || kind == 21 || kind == 22 || kind == 6969) &&
            muteRepository.containsMutedContent(event)
        ) return
        if (kind == 1 || kind == 1111) {
            // The thread root is the first uppercase E tag, then the thread root from ThreadTags,
            // then the replied-to id. An event with none of these is its own root.
            val rootId = event.tags.firstOrNull { it.size >= 2 && it[0] == "E" }?.get(1)
                ?: ThreadTags.rootId(event)
                ?: ThreadTags.replyTo(event)
                ?: event.id
            if (muteRepository.isThreadMuted(rootId)) return
        }
        if (deletedEvents?.isDeleted(event.id) == true) return
        if (isOutsideTrust(event.kind, event.pubkey)) return
        // Only these kinds count as activity, and only when created in the last 600000 ms (ten
        // minutes) by a followed pubkey or the user.
        if (kind == 1 || kind == 6 || kind == 7 || kind == 1111 || kind == 30023 || kind == 20 || kind == 21 || kind == 22) {
            val createdMs = event.createdAt * 1000L
            if (createdMs >= System.currentTimeMillis() - 600000L) {
                if (contactRepository?.isFollowing(event.pubkey) == true || event.pubkey == currentUserPubkey) {
                    // merge keeps the later of the stored and new times, so an older event
                    // arriving later does not move a pubkey back.
                    lastActivityByPubkey.merge(event.pubkey, createdMs) { old, new -> maxOf(old, new) }
                    activitySignal.trySend(Unit)
                }
            }
        }
        // Reactions, reposts and poll votes are not kept as events here. Only their effects on the
        // indexes are recorded.
        if (kind != 7 && kind != 6 && kind != 1018) {
            eventsById[event.id] = event
            indexAddressed(event)
        }
        // Persistence and relay-hint tracking run for every event that passed the checks, whatever
        // its kind.
        persistence?.persistEvent(event)
        relayHintStore.track(event)
        when (kind) {
            0 -> {
                val profile = profileRepository.updateFromEvent(event)
                if (profile != null) {
                    hasNewProfiles = true
                    pendingProfilePubkeys.add(event.pubkey)
                    snapshotSignal.trySend(Unit)
                    syncAccountProfile(event.pubkey, profile)
                }
            }
            1 -> {
                // A note with an e tag whose marker is not "mention" is a reply. It stays in
                // eventsById but never enters the feed.
                if (event.tags.any { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }) return
                binaryInsert(event, countNew = true)
            }
            5 -> {
                // The target is searched in memory and then in the current notifications. When
                // neither the target's author nor the repost's author matches the deleter, the id
                // is skipped. An unknown target is skipped too, because its null author never
                // matches.
                for (targetId in DeletionTags.eventIds(event)) {
                    val target = eventsById[targetId]
                        ?: currentNotificationRepository()?.notifications?.value?.get(targetId)?.event
                    val originalId = referenceByEvent.get(targetId)
                    val repost = if (originalId != null) repostsByEvent.get(originalId)?.get(targetId) else null
                    if (target?.pubkey != event.pubkey && repost?.pubkey != event.pubkey) continue
                    deletedEvents?.markDeleted(targetId)
                    if (repost != null) {
                        removeRepost(targetId, event.pubkey)
                    }
                    removeEvent(targetId)
                }
                // An address is marked deleted only when its pubkey part equals the deletion's
                // author. Example: "30023:P:x" deleted by P is accepted, and by Q is ignored.
                for (address in DeletionTags.addresses(event)) {
                    val parts = address.split(":", limit = 3)
                    if (parts.size == 3 && parts[1] == event.pubkey) {
                        deletedEvents?.markAddressDeleted(address)
                    }
                }
            }
            6 -> {
                // handleRepost has already recorded the repost. From here the embedded original is
                // placed into the feed.
                val original = handleRepost(event)
                if (original != null && !event.content.isBlank()) {
                    try {
                        // A reposted reply is stored but never placed in the feed.
                        val isReply = original.tags.any { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }
                        val authors = authorFilter.value
                        val matchesAuthor = authors == null || authors.contains(event.pubkey)
                        // The original's id is marked seen here, so a direct copy of it arriving
                        // later stops at the duplicate check.
                        val isNewOriginal = seenIds.add(original.id)
                        if (isNewOriginal) {
                            eventsById[original.id] = original
                            indexAddressed(original)
                        }
                        if (!isReply) {
                            val inFeed = synchronized(feed) { feedIds.contains(original.id) }
                            if (matchesAuthor) {
                                // Example: an original from time 100 is already in the feed with
                                // sort time 150 from an earlier repost. A repost at 200 moves it
                                // to 200, and one at 120 leaves it where it is.
                                val currentSort = timestampOverrides.get(original.id) ?: original.createdAt
                                // A newer repost moves the original up in the feed
                                if (!inFeed || event.createdAt > currentSort) {
                                    timestampOverrides.put(original.id, event.createdAt)
                                    if (inFeed) {
                                        synchronized(feed) {
                                            // The original is taken out first because binaryInsert
                                            // skips ids already in feedIds. Reinserting it is how
                                            // it moves to its new sorted position.
                                            feed.removeAll { it.id == original.id }
                                            feedIds.remove(original.id)
                                            if (filteredIds.remove(original.id)) {
                                                filteredFeed.removeAll { it.id == original.id }
                                            }
                                        }
                                    }
                                    eventsById[original.id] = original
                                    binaryInsert(original, event.createdAt, true)
                                }
                            } else if (isNewOriginal) {
                                binaryInsert(original, original.createdAt, true)
                            }
                        }
                    } catch (e: Exception) {
                        // a malformed repost does not stop event handling
                    }
                }
            }
            7 -> addReaction(event)
            1018 -> {
                // Poll votes are only indexed, never stored as events in memory. When the poll
                // itself is not in memory, the ended check is skipped.
                val pollId = PollEvents.getPollId(event)
                if (pollId == null) {
                    Log.d("POLL", "[addPollVote] SKIP: no poll ID in event " + event.id.take(12))
                    return
                }
                val responses = PollEvents.getResponses(event)
                if (responses.isEmpty()) {
                    Log.d("POLL", "[addPollVote] SKIP: no response tags in event " + event.id.take(12))
                    return
                }
                val poll = eventsById[pollId]
                if (poll != null && PollEvents.isEnded(poll)) {
                    Log.d("POLL", "[addPollVote] SKIP: poll ended for " + pollId.take(12))
                    return
                }
                val votes = pollVotes.get(pollId)
                    ?: ConcurrentHashMap<String, Pair<Long, List<String>>>().also { pollVotes.put(pollId, it) }
                val previous = votes[event.pubkey]
                // A vote with the same or an older createdAt than the voter's counted vote is
                // ignored, so a tie keeps the first vote seen.
                if (previous != null && event.createdAt <= previous.first) {
                    Log.d(
                        "POLL",
                        "[addPollVote] SKIP: older vote from " + event.pubkey.take(8) + " for poll " + pollId.take(12)
                    )
                    return
                }
                val counts = pollVoteCounts.get(pollId)
                    ?: ConcurrentHashMap<String, Int>().also { pollVoteCounts.put(pollId, it) }
                // The voter's previous options are taken back before the new ones are counted, and
                // a count never drops below 0. Example: A → B moves one count from A to B.
                if (previous != null) {
                    for (option in previous.second) {
                        val count = counts[option]
                        if (count != null && count > 0) {
                            counts[option] = count - 1
                        }
                    }
                }
                votes[event.pubkey] = Pair(event.createdAt, responses)
                for (option in responses) {
                    counts[option] = (counts[option] ?: 0) + 1
                }
                val isOwn = event.pubkey == currentUserPubkey
                Log.d(
                    "POLL",
                    "[addPollVote] OK: poll=" + pollId.take(12) + " pubkey=" + event.pubkey.take(8) + " options=" +
                        responses + " isOwn=" + isOwn + " currentUser=" + currentUserPubkey?.take(8) +
                        " totalVoters=" + votes.size
                )
                if (isOwn) {
                    userPollVotes.put(pollId, responses)
                    Log.d("POLL", "[addPollVote] STORED user vote for poll " + pollId.take(12) + ": " + responses)
                }
                hasNewPolls = true
                markEngagementDirty(pollId)
            }
            1068, 6969 -> binaryInsert(event, countNew = true)
            9735 -> {
                // The sender can only be found once the recipient's zap provider is known, and
                // that lookup may block. An unknown sender skips the trust check.
                val (sender, message) = resolveZapSender(event)
                if (sender != null && isOutsideTrust(9735, sender)) return
                // The target is the zapped event id, otherwise the in-memory event the receipt's a
                // tag points to. A receipt with neither is dropped.
                val targetId = ZapUtils.getZappedEventId(event) ?: resolveAddressTarget(event) ?: return
                // The LruCache itself is the lock, so two threads cannot create two sets for one
                // target.
                val receipts = synchronized(receiptsByTarget) {
                    receiptsByTarget.get(targetId)
                        ?: LinkedHashSet<String>().also { receiptsByTarget.put(targetId, it) }
                }
                // The first copy of a receipt does all the work below, and later copies stop here.
                val added = synchronized(receipts) { receipts.add(event.id) }
                if (!added) return
                val sats = getZapAmountSats(event)
                if (sats > 0L) {
                    // An optimistic zap by the current user was already counted
                    if (sender != currentUserPubkey || !ownZapTargets.remove(targetId)) {
                        // Example: an optimistic 100-sat zap sets the total to 100 and marks the
                        // target. The user's receipt then finds the mark, removes it and adds
                        // nothing, so the total stays 100. A later receipt from the user adds
                        // normally.
                        addZapSats(sats, targetId)
                        if (sender != null) {
                            val anonymous = isAnonymousZap(event)
                            val details = zapEntries.get(targetId)
                                ?: Collections.synchronizedList(ArrayList<ZapDetail>()).also { zapEntries.put(targetId, it) }
                            details.add(ZapDetail(sats, sender, message, event.id, anonymous))
                        }
                    }
                    // Set even when the sats were not added again, so the zapped state also holds
                    // for zaps made in other sessions.
                    if (sender == currentUserPubkey) {
                        zappedByUser.put(targetId, true)
                    }
                    val target = eventsById[targetId]
                    // Zap-poll tallying only happens when the poll event is in memory as kind
                    // 6969.
                    if (target != null && target.kind == 6969 && sats > 0L) {
                        val option = getZapPollOption(event)
                        if (option != null && sender != null) {
                            val poll = eventsById[targetId]
                            if (poll == null || !PollEvents.isZapPollEnded(poll)) {
                                val votes = zapPollVotes.get(targetId)
                                    ?: ConcurrentHashMap<String, Pair<Long, Int>>().also { zapPollVotes.put(targetId, it) }
                                val previous = votes[sender]
                                // A later zap from the same sender moves that sender's vote.
                                // Example: 50 sats on option 1, then 30 sats on option 2, turns
                                // totals {1: 50} into {1: 0, 2: 30}. An older or equal-time zap
                                // does not change the tally.
                                if (previous == null || event.createdAt > previous.first) {
                                    val totals = zapPollTotals.get(targetId)
                                        ?: ConcurrentHashMap<Int, Long>().also { zapPollTotals.put(targetId, it) }
                                    if (previous != null) {
                                        val previousTotal = totals[previous.second]
                                        val previousSats = zapPollAmounts.get("$targetId:$sender") ?: 0L
                                        if (previousTotal != null && previousTotal > 0L) {
                                            totals[previous.second] = (previousTotal - previousSats).coerceAtLeast(0L)
                                        }
                                    }
                                    votes[sender] = Pair(event.createdAt, option)
                                    zapPollAmounts.put("$targetId:$sender", sats)
                                    totals[option] = (totals[option] ?: 0L) + sats
                                    if (sender == currentUserPubkey) {
                                        userPollChoice.put(targetId, option)
                                    }
                                    hasNewPolls = true
                                    markEngagementDirty(targetId)
                                }
                            }
                        }
                    }
                }
            }
            30023 -> binaryInsert(event, countNew = true)
            30315 -> handleUserStatus(event)
            20, 21, 22 -> {
                Log.d("GALLERY", "[EventRepo] routing kind " + kind + " to binaryInsert id=" + event.id.take(12))
                binaryInsert(event, countNew = true)
            }
        }
    }

    /**
     * Only d "general" counts. An equal or newer createdAt is accepted. An expired or blank status
     * removes the entry, and the time is still recorded so older updates stay rejected. The
     * counter is bumped on every accepted update.
     */
    private fun handleUserStatus(event: NostrEvent) {
        val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
        if (dTag == "general") {
            val previous = statusTimestamps[event.pubkey]
            if (previous == null || event.createdAt >= previous) {
                val expiration = event.tags.firstOrNull { it.size >= 2 && it[0] == "expiration" }?.get(1)?.toLongOrNull()
                val now = System.currentTimeMillis() / 1000
                if (expiration != null && expiration < now) {
                    statusByPubkey.remove(event.pubkey)
                } else if (!event.content.isBlank()) {
                    statusByPubkey[event.pubkey] = event.content
                } else {
                    statusByPubkey.remove(event.pubkey)
                }
                statusTimestamps[event.pubkey] = event.createdAt
                statusCount.value = statusCount.value + 1
            }
        }
    }

    /**
     * Only a relay not yet recorded for the event raises the flag and queues a refresh.
     */
    fun addEventRelay(eventId: String, relayUrl: String) {
        val relays = relayHints.get(eventId)
            ?: ConcurrentHashMap.newKeySet<String>().also { relayHints.put(eventId, it) }
        if (relays.add(relayUrl)) {
            hasNewRelays = true
            markEngagementDirty(eventId)
        }
    }

    /**
     * Puts the feed back together from events in memory, by default from the last 86400 seconds
     * (one day). It applies the same kind, time, mute, deletion, trust and reply rules as
     * addEvent, without counting new events. binaryInsert skips ids already in the feed, and the
     * filtered feed is rebuilt at the end.
     */
    fun rebuildFeedFromCache(since: Long = System.currentTimeMillis() / 1000 - 86400) {
        var reinserted = 0
        for ((_, event) in eventsById) {
            val kind = event.kind
            if (kind != 1 && kind != 20 && kind != 21 && kind != 22 && kind != 1068 && kind != 6969 && kind != 30023 ||
                event.createdAt < since || event.createdAt > System.currentTimeMillis() / 1000 + 30
            ) continue
            if (muteRepository.containsMutedContent(event) || muteRepository.isBlocked(event.pubkey)) continue
            if (deletedEvents?.isDeleted(event.id) == true || isOutsideTrust(event.kind, event.pubkey)) continue
            val rootId = ThreadTags.rootId(event) ?: ThreadTags.replyTo(event) ?: event.id
            if (muteRepository.isThreadMuted(rootId) || ThreadTags.isReply(event)) continue
            // Originals bumped by reposts keep their repost position through timestampOverrides.
            val sortTime = timestampOverrides.get(event.id) ?: event.createdAt
            binaryInsert(event, sortTime)
            reinserted++
        }
        rebuildFilteredFeed()
        Log.d("RLC", "[EventRepo] rebuildFeedFromCache: " + reinserted + " events re-inserted from cache (since=" + since + ")")
    }

    /**
     * Counts a zap before any receipt, at most once per event while zappedByUser holds it. The
     * detail has no receipt id, and the receipt branch of addEvent later avoids counting the sats
     * twice.
     */
    fun addOptimisticZap(amountSats: Long, eventId: String, senderPubkey: String?, message: String, isAnonymous: Boolean) {
        if (zappedByUser.get(eventId) == true) return
        zappedByUser.put(eventId, true)
        ownZapTargets.add(eventId)
        addZapSats(amountSats, eventId)
        val details = zapEntries.get(eventId)
            ?: Collections.synchronizedList(ArrayList<ZapDetail>()).also { zapEntries.put(eventId, it) }
        details.add(ZapDetail(amountSats, senderPubkey, message, null, isAnonymous))
    }

    /**
     * The target is the last e tag, otherwise an addressable event in memory. A reaction already
     * recorded for that target changes nothing.
     */
    private fun addReaction(event: NostrEvent) {
        if (isOutsideTrust(event.kind, event.pubkey)) return
        val targetId = event.tags.lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
            ?: resolveAddressTarget(event)
            ?: return
        val reactionIds = reactionIdsByTarget.get(targetId)
            ?: LinkedHashSet<String>().also { reactionIdsByTarget.put(targetId, it) }
        val added = synchronized(reactionIds) { reactionIds.add(event.id) }
        if (!added) return
        // A blank content and "+" both count as one fixed default emoji. Any other content is
        // taken as the emoji key as it stands.
        val emoji = if (!event.content.isBlank() && event.content != "+") event.content else "\u2764\ufe0f"
        val customEmojis = CustomEmojis.fromTags(event)
        if (customEmojis.isNotEmpty()) {
            val urls = emojiTags.get(targetId)
                ?: ConcurrentHashMap<String, String>().also { emojiTags.put(targetId, it) }
            for ((shortcode, url) in customEmojis) {
                urls[":$shortcode:"] = url
            }
        }
        val counts = reactionCounts.get(targetId)
            ?: ConcurrentHashMap<String, Int>().also { reactionCounts.put(targetId, it) }
        counts[emoji] = (counts[emoji] ?: 0) + 1
        val byEmoji = reactorsByEmoji.get(targetId)
            ?: ConcurrentHashMap<String, MutableList<String>>().also { reactorsByEmoji.put(targetId, it) }
        // Each pubkey appears at most once per emoji, even though the count above grows with every
        // new reaction event.
        val reactors = byEmoji.getOrPut(emoji) { Collections.synchronizedList(ArrayList()) }
        synchronized(reactors) {
            if (!reactors.contains(event.pubkey)) {
                reactors.add(event.pubkey)
            }
        }
        // Only the current user's reactions are stored by key. removeReaction uses them to undo
        // one.
        if (event.pubkey == currentUserPubkey) {
            val key = "$targetId:${event.pubkey}"
            val mine = userReactions.get(key)
                ?: ConcurrentHashMap<String, String>().also { userReactions.put(key, it) }
            mine[emoji] = event.id
        }
        hasNewReactions = true
        markEngagementDirty(targetId)
    }

    /**
     * Rebuilds both filtered structures from feed under the lock and publishes at once instead of
     * through a signal. This makes it the path to use after a filter changes.
     */
    fun rebuildFilteredFeed() {
        val snapshot = synchronized(feed) {
            filteredFeed.clear()
            filteredIds.clear()
            for (event in feed) {
                if (matchesFeedFilters(event)) {
                    filteredFeed.add(event)
                    filteredIds.add(event.id)
                }
            }
            ArrayList(filteredFeed)
        }
        Log.d(
            "GALLERY",
            "[EventRepo] rebuildFilteredFeed: filtered=" + snapshot.size + " kindFilter=" + kindFilter +
                " authorFilter=" + authorFilter.value?.size
        )
        feedFlow.value = snapshot
    }

    /**
     * Feeds the relay/chat list in sort order. Unlike addEvent, it does not use seenIds, the trust
     * filter or persistence, and it only takes the kinds listed below.
     */
    fun addChatEventSorted(event: NostrEvent) {
        val createdAt = event.createdAt
        if (createdAt > System.currentTimeMillis() / 1000 + 30) return
        if (muteRepository.isBlocked(event.pubkey)) return
        if (deletedEvents?.isDeleted(event.id) == true) return
        when (event.kind) {
            1 -> {
                val rootId = ThreadTags.rootId(event) ?: ThreadTags.replyTo(event) ?: event.id
                if (!muteRepository.isThreadMuted(rootId) && !ThreadTags.isReply(event)) {
                    eventsById[event.id] = event
                    relayHintStore.track(event)
                    insertNote(event, createdAt)
                }
            }
            6 -> if (!event.content.isBlank()) {
                try {
                    val original = NostrEvent.fromJson(event.content)
                    if (!muteRepository.isBlocked(original.pubkey) && !muteRepository.containsMutedContent(original)) {
                        recordRepost(event, original)
                        if (original.tags.none { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }) {
                            eventsById[original.id] = original
                            relayHintStore.track(original)
                            // insertNote's search calls feedSortTime on the events already in the
                            // list, so the override is set before the original is inserted.
                            timestampOverrides.put(original.id, createdAt)
                            insertNote(original, createdAt)
                        }
                    }
                } catch (e: Exception) {
                    // a malformed repost is skipped
                }
            }
            1068, 6969, 30023, 20, 21, 22 -> {
                eventsById[event.id] = event
                relayHintStore.track(event)
                insertNote(event, createdAt)
            }
        }
    }

    /**
     * Keyed by repost id, so recording the same repost again only overwrites the same entry. It
     * always flags repost changes and queues a refresh of the original.
     */
    fun recordRepost(repost: NostrEvent, original: NostrEvent) {
        val reposts = repostsByEvent.get(original.id)
            ?: ConcurrentHashMap<String, RepostInfo>().also { repostsByEvent.put(original.id, it) }
        reposts[repost.id] = RepostInfo(repost.pubkey, repost.createdAt)
        referenceByEvent.put(repost.id, original.id)
        val reposters = repostAuthors.get(original.id)
            ?: ConcurrentHashMap.newKeySet<String>().also { repostAuthors.put(original.id, it) }
        reposters.add(repost.pubkey)
        if (repost.pubkey == currentUserPubkey) {
            repostedByUser.put(original.id, true)
        }
        hasNewReposts = true
        markEngagementDirty(original.id)
    }

    /**
     * The first time a reply id is seen for a parent, it is added to both id sets and counted.
     * Later calls with the same pair do nothing.
     */
    fun addReply(parentEventId: String, replyEventId: String) {
        val replies = replyIds.get(parentEventId)
            ?: LinkedHashSet<String>().also { replyIds.put(parentEventId, it) }
        if (!replies.add(replyEventId)) return
        replyIdsByParentMap.getOrPut(parentEventId) { ConcurrentHashMap.newKeySet() }.add(replyEventId)
        val count = replyCounts.get(parentEventId) ?: 0
        replyCounts.put(parentEventId, count + 1)
        hasNewReplies = true
        markEngagementDirty(parentEventId)
    }

    /**
     * Returns the embedded original once the repost is recorded. It returns null for non-reposts,
     * blank or future reposts, deleted ids, blocked reposters, blocked or muted originals, and
     * content that fails to parse.
     */
    fun handleRepost(event: NostrEvent): NostrEvent? {
        if (event.kind == 6 && !event.content.isBlank() && event.createdAt <= System.currentTimeMillis() / 1000 + 30) {
            if (deletedEvents?.isDeleted(event.id) != true && !muteRepository.isBlocked(event.pubkey)) {
                try {
                    val original = NostrEvent.fromJson(event.content)
                    // Kept when either the reposter or the original author is trusted
                    if (!muteRepository.isBlocked(original.pubkey) && !muteRepository.containsMutedContent(original) &&
                        (!isOutsideTrust(6, event.pubkey) || !isOutsideTrust(1, original.pubkey))
                    ) {
                        recordRepost(event, original)
                        return original
                    }
                } catch (e: Exception) {
                    // a malformed repost is skipped
                }
            }
        }
        return null
    }

    /**
     * Same checks and kinds as addChatEventSorted, but it appends, so the chat list keeps the
     * order events arrive in.
     */
    fun addChatEvent(event: NostrEvent) {
        if (event.createdAt > System.currentTimeMillis() / 1000 + 30) return
        if (muteRepository.isBlocked(event.pubkey)) return
        if (deletedEvents?.isDeleted(event.id) == true) return
        when (event.kind) {
            1 -> {
                val rootId = ThreadTags.rootId(event) ?: ThreadTags.replyTo(event) ?: event.id
                if (!muteRepository.isThreadMuted(rootId) && !ThreadTags.isReply(event)) {
                    eventsById[event.id] = event
                    relayHintStore.track(event)
                    appendNote(event)
                }
            }
            6 -> if (!event.content.isBlank()) {
                try {
                    val original = NostrEvent.fromJson(event.content)
                    if (!muteRepository.isBlocked(original.pubkey) && !muteRepository.containsMutedContent(original)) {
                        recordRepost(event, original)
                        if (original.tags.none { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }) {
                            eventsById[original.id] = original
                            relayHintStore.track(original)
                            timestampOverrides.put(original.id, event.createdAt)
                            appendNote(original)
                        }
                    }
                } catch (e: Exception) {
                    // a malformed repost is skipped
                }
            }
            1068, 6969, 30023, 20, 21, 22 -> {
                eventsById[event.id] = event
                relayHintStore.track(event)
                appendNote(event)
            }
        }
    }

    /**
     * The binary search finds the first position whose sort time is not greater than sortTime, so
     * the list stays newest first and a new event goes before others with the same time. Example:
     * with times [50, 40, 40, 30], a new 40 goes in at 1.
     */
    private fun insertNote(event: NostrEvent, sortTime: Long) {
        synchronized(chatEvents) {
            if (!chatIds.add(event.id)) return
            var low = 0
            var high = chatEvents.size
            while (low < high) {
                val mid = (low + high) / 2
                if (feedSortTime(chatEvents[mid]) > sortTime) {
                    low = mid + 1
                } else {
                    high = mid
                }
            }
            chatEvents.add(low, event)
        }
        indexAddressed(event)
        chatSignal.trySend(Unit)
    }

    /**
     * Adds to the target's total, or starts it at 0, and queues a refresh of the target.
     */
    fun addZapSats(sats: Long, eventId: String) {
        val total = zapTotals.get(eventId) ?: 0L
        zapTotals.put(eventId, total + sats)
        hasNewZaps = true
        markEngagementDirty(eventId)
    }

    /**
     * Takes an id out of every list and the address index, asks the notification repository to
     * drop it on its own scope, and signals feed republishing and removal collectors. An observed
     * id, or an observed address left with no visible version, is queued for a snapshot refresh.
     */
    fun removeEvent(eventId: String) {
        val notifications = currentNotificationRepository()
        if (notifications != null) {
            notifications.scope.launch(notifications.dispatcher) { notifications.removeNotification(eventId) }
        }
        relayHints.remove(eventId)
        val removed = eventsById.remove(eventId)
        synchronized(feed) {
            if (feedIds.remove(eventId)) {
                feed.removeAll { it.id == eventId }
            }
            if (filteredIds.remove(eventId)) {
                filteredFeed.removeAll { it.id == eventId }
            }
        }
        synchronized(chatEvents) {
            if (chatIds.remove(eventId)) {
                chatEvents.removeAll { it.id == eventId }
                // The chat list is published inside its lock here, unlike insertNote and
                // appendNote, which go through chatSignal.
                chatFlow.value = chatEvents.toList()
            }
        }
        removalSignal.trySend(Unit)
        eventFlow.tryEmit(eventId)
        var changed = false
        synchronized(this) {
            if (peekEventTask.isObserved(eventId)) {
                pendingPeek.add(eventId)
                changed = true
            }
            val address = eventIdToKey.remove(eventId)
            val current = if (address != null) latestByKey[address] else null
            // When the removed event was the newest version at its address, the address entry is
            // dropped, so readers see nothing there until another version is indexed.
            if (address != null && current?.id == eventId) {
                latestByKey.remove(address)
                if (addressSnapshotTask.isObserved(address)) {
                    pendingAddress.add(address)
                    changed = true
                }
            } else {
                // Otherwise observers of the removed event's address are refreshed only when the
                // newest version there is missing or no longer visible.
                val removedAddress = if (removed != null) addressKey(removed) else null
                val latest = if (removedAddress != null) latestByKey[removedAddress] else null
                if (removedAddress != null && (latest == null || !isVisible(latest)) &&
                    addressSnapshotTask.isObserved(removedAddress)
                ) {
                    pendingAddress.add(removedAddress)
                    changed = true
                }
            }
        }
        if (changed) {
            snapshotSignal.trySend(Unit)
        }
    }

    /**
     * Does nothing unless a reaction by this pubkey was recorded under "eventId:pubkey", which
     * only happens for the current user. A count of 1 or less removes the emoji, and an empty
     * reactor list removes its entry.
     */
    fun removeReaction(eventId: String, pubkey: String?, emoji: String) {
        val key = "$eventId:$pubkey"
        val mine = userReactions.get(key) ?: return
        mine.remove(emoji)
        val counts = reactionCounts.get(eventId)
        if (counts != null) {
            val count = counts[emoji] ?: 0
            if (count > 1) {
                counts[emoji] = count - 1
            } else {
                counts.remove(emoji)
            }
        }
        val byEmoji = reactorsByEmoji.get(eventId)
        if (byEmoji != null) {
            val reactors = byEmoji[emoji]
            if (reactors != null) {
                synchronized(reactors) { reactors.remove(pubkey) }
                if (reactors.isEmpty()) {
                    byEmoji.remove(emoji)
                }
            }
        }
        hasNewReactions = true
        markEngagementDirty(eventId)
    }

    /**
     * Inserts into feed at the position found by the same newest-first binary search as
     * insertNote, and into filteredFeed when the event passes the filters. An id already in
     * feedIds returns without any change.
     */
    fun binaryInsert(event: NostrEvent, sortTime: Long = event.createdAt, countNew: Boolean = false) {
        var filteredChanged = false
        synchronized(feed) {
            if (!feedIds.add(event.id)) {
                if (event.kind in intArrayOf(20, 21, 22)) {
                    Log.d(
                        "GALLERY",
                        "[EventRepo] binaryInsert DEDUP kind=" + event.kind + " id=" + event.id.take(12) +
                            " \u2014 already in feedIds"
                    )
                }
                return
            }
            var low = 0
            var high = feed.size
            while (low < high) {
                val mid = (low + high) / 2
                if (feedSortTime(feed[mid]) > sortTime) {
                    low = mid + 1
                } else {
                    high = mid
                }
            }
            feed.add(low, event)
            // filteredIds guards against adding an event twice. filteredChanged makes sure only a
            // real insertion wakes the feed publisher.
            if (matchesFeedFilters(event) && filteredIds.add(event.id)) {
                var filteredLow = 0
                var filteredHigh = filteredFeed.size
                while (filteredLow < filteredHigh) {
                    val mid = (filteredLow + filteredHigh) / 2
                    if (feedSortTime(filteredFeed[mid]) > sortTime) {
                        filteredLow = mid + 1
                    } else {
                        filteredHigh = mid
                    }
                }
                filteredFeed.add(filteredLow, event)
                filteredChanged = true
            }
            if (event.kind in intArrayOf(20, 21, 22)) {
                Log.d(
                    "GALLERY",
                    "[EventRepo] binaryInsert SUCCESS kind=" + event.kind + " id=" + event.id.take(12) + " at pos=" +
                        low + " feedSize=" + feed.size
                )
            }
        }
        if (filteredChanged) {
            feedSignal.trySend(Unit)
        }
        // Only counts when the caller asked, the timeline has a baseline and the sort time is
        // newer than it. The author rule is the one in matchesFeedFilters, without the kind check.
        if (countNew && isTimelineLimited && sortTime > feedSince) {
            val authors = authorFilter.value
            if (authors == null || authors.contains(event.pubkey) || isRepostedByAny(event.id, authors)) {
                newEventCount.value = newEventCount.value + 1
            }
        }
    }

    /**
     * Only takes back a repost recorded for this pubkey. It updates the reposter set, the user's
     * flag and the empty maps. Then it recomputes the original's sort time from the remaining
     * reposts by filtered authors and moves the original to match.
     */
    private fun removeRepost(repostId: String, pubkey: String) {
        val originalId = referenceByEvent.get(repostId) ?: return
        val reposts = repostsByEvent.get(originalId) ?: return
        val info = reposts[repostId]
        if (info == null || info.pubkey != pubkey) return
        referenceByEvent.remove(repostId)
        reposts.remove(repostId)
        if (reposts.values.none { it.pubkey == info.pubkey }) {
            repostAuthors.get(originalId)?.remove(info.pubkey)
        }
        if (info.pubkey == currentUserPubkey && reposts.values.none { it.pubkey == currentUserPubkey }) {
            repostedByUser.remove(originalId)
        }
        if (reposts.isEmpty()) {
            repostsByEvent.remove(originalId)
            repostAuthors.remove(originalId)
        }
        val authors = authorFilter.value
        // Example: reposts by followed users at 100 and 200; removing the 200 one sets the
        // override to 100. With none left, the override goes and the original falls back to its
        // createdAt.
        val latestRepost = reposts.values.asSequence()
            .filter { authors == null || authors.contains(it.pubkey) }
            .maxOfOrNull { it.createdAt }
        if (latestRepost == null) {
            timestampOverrides.remove(originalId)
        } else {
            timestampOverrides.put(originalId, latestRepost)
        }
        var original = eventsById[originalId]
        if (original == null) {
            original = synchronized(feed) { feed.firstOrNull { it.id == originalId } }
        }
        val inFeed = synchronized(feed) { feedIds.contains(originalId) }
        if (original != null && inFeed) {
            synchronized(feed) {
                feed.removeAll { it.id == originalId }
                feedIds.remove(originalId)
                if (filteredIds.remove(originalId)) {
                    filteredFeed.removeAll { it.id == originalId }
                }
            }
            // countNew is false, so moving the original does not count as a new event.
            binaryInsert(original, latestRepost ?: original.createdAt, false)
        }
        hasNewReposts = true
        markEngagementDirty(originalId)
    }

    /**
     * Without a signed-in user only the flag is cleared. Otherwise each of the user's reposts of
     * the event is removed, after getUserRepostIds has loaded any that exist only in storage.
     */
    fun removeUserReposts(eventId: String) {
        val me = currentUserPubkey
        if (me == null) {
            repostedByUser.remove(eventId)
            hasNewReposts = true
            markEngagementDirty(eventId)
            return
        }
        for (repostId in getUserRepostIds(eventId)) {
            removeRepost(repostId, me)
        }
        // Checked again after the removals, so the flag stays set if a repost could not be
        // removed.
        if (getUserRepostIds(eventId).isEmpty()) {
            repostedByUser.remove(eventId)
        }
        hasNewReposts = true
        markEngagementDirty(eventId)
    }

    /**
     * Stores an event without putting it in the feed. There are no mute, deletion or trust checks,
     * and an event dated in the future is stored but not persisted. A repost is handed to
     * handleRepost before the duplicate check, so its counts are recorded even when it is already
     * known.
     */
    fun cacheEvent(event: NostrEvent) {
        if (event.kind == 6) {
            handleRepost(event)
        }
        if (eventsById.containsKey(event.id)) return
        seenIds.add(event.id)
        eventsById[event.id] = event
        indexAddressed(event)
        if (event.createdAt <= System.currentTimeMillis() / 1000 + 30) {
            persistence?.persistEvent(event)
        }
        relayHintStore.track(event)
        if (event.kind == 0) {
            val profile = profileRepository.updateFromEvent(event)
            if (profile != null) {
                hasNewProfiles = true
                pendingProfilePubkeys.add(event.pubkey)
                snapshotSignal.trySend(Unit)
                syncAccountProfile(event.pubkey, profile)
            }
        }
        if (event.kind == 30315) {
            handleUserStatus(event)
        }
        eventCount.value = eventCount.value + 1
    }

    fun requestAddressable(kind: Int, author: String, dTag: String, relayHints: List<String>) {
        eventFetcher?.requestAddressable(kind, author, dTag, relayHints)
    }

    /**
     * Resets the feed, the in-memory events, the address index, the snapshot tasks and the
     * engagement caches, then bumps generation. Poll and zap-poll tallies, statuses, recent
     * activity, own-zap targets and the zap provider caches are not cleared here.
     */
    fun clearAll() {
        authorFilter.value = null
        clearFeed()
        eventsById.clear()
        seenIds.clear()
        hiddenIds.clear()
        synchronized(this) {
            latestByKey.clear()
            eventIdToKey.clear()
            pendingPeek.clear()
            pendingAddress.clear()
        }
        synchronized(this) {
            peekEventTask.clear()
            addressSnapshotTask.clear()
        }
        clearChatEvents()
        replyCounts.evictAll()
        zapTotals.evictAll()
        relayHints.evictAll()
        repostAuthors.evictAll()
        repostsByEvent.evictAll()
        referenceByEvent.evictAll()
        reactionCounts.evictAll()
        userReactions.evictAll()
        reactorsByEmoji.evictAll()
        emojiTags.evictAll()
        zapEntries.evictAll()
        repostedByUser.evictAll()
        zappedByUser.evictAll()
        reactionIdsByTarget.evictAll()
        receiptsByTarget.evictAll()
        replyIds.evictAll()
        replyIdsByParentMap.clear()
        eventTotal.value = 0
        eventCount.value = 0
        zapAmounts.value = 0
        zapCounts.value = 0
        relayCount.value = 0
        reactionCount.value = 0
        synchronized(this) {
            generation++
        }
        engagementTask.clear()
        profileTask.clear()
        pendingEngagementIds.clear()
        pendingProfilePubkeys.clear()
    }

    fun clearChatEvents() {
        synchronized(chatEvents) {
            chatEvents.clear()
            chatIds.clear()
        }
        chatFlow.value = emptyList()
    }

    fun requestEvent(eventId: String, relayHints: List<String>) {
        eventFetcher?.requestEvent(eventId, relayHints)
    }

    /**
     * The repost override if there is one, otherwise createdAt. Every sorted insert and every
     * feed-time query goes through this.
     */
    fun feedSortTime(event: NostrEvent): Long = timestampOverrides.get(event.id) ?: event.createdAt

    /**
     * Also drops the repost overrides and the new-event baseline, so a refilled feed starts from
     * createdAt order with nothing counted as new.
     */
    fun clearFeed() {
        synchronized(feed) {
            feed.clear()
            feedIds.clear()
            filteredFeed.clear()
            filteredIds.clear()
        }
        timestampOverrides.evictAll()
        feedFlow.value = emptyList()
        newEventCount.value = 0
        isTimelineLimited = false
        feedSince = Long.MAX_VALUE
    }

    /**
     * The baseline is the sort time of the feed's head, its newest event, or the current time in
     * seconds when the feed is empty. Only later-sorted events count as new after this.
     */
    fun markFeedBaseline() {
        val baseline = synchronized(feed) {
            val newest = feed.firstOrNull()
            if (newest != null) feedSortTime(newest) else System.currentTimeMillis() / 1000
        }
        feedSince = baseline
        isTimelineLimited = true
    }

    /**
     * Reads the last a tag as kind:pubkey:d, split at most three times so the d part may contain
     * colons. A non-numeric kind, fewer than three parts or no matching event in memory gives
     * null.
     */
    fun resolveAddressTarget(event: NostrEvent): String? {
        val address = event.tags.lastOrNull { it.size >= 2 && it[0] == "a" }?.get(1) ?: return null
        val parts = address.split(":", limit = 3)
        if (parts.size >= 3) {
            val kind = parts[0].toIntOrNull() ?: return null
            return findAddressable(kind, parts[1], parts[2])?.id
        }
        return null
    }

    /**
     * Finds which pubkey should have signed a receipt's zap request. It checks the per-receipt
     * cache, then the provider cached under "recipient|lud16". A key that is not marked failed
     * starts one shared fetch, and the calling thread blocks on it with runBlocking until it
     * finishes. A receipt without a p tag gives null.
     */
    fun getExpectedZapAuthor(receipt: NostrEvent): String? {
        val recipient = receipt.tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1)?.lowercase() ?: return null
        val cached = synchronized(receiptExpectedAuthor) { receiptExpectedAuthor[receipt.id] }
        if (cached != null) return cached
        val lud16 = getProfileData(recipient)?.lud16 ?: ""
        val cacheKey = "$recipient|$lud16"
        val provider = zapProviderByKey[cacheKey]
        if (provider != null) {
            synchronized(receiptExpectedAuthor) {
                receiptExpectedAuthor[receipt.id] = provider
            }
            return provider
        }
        if (!failedZapProviderKeys.contains(cacheKey)) {
            // Concurrent lookups for the same recipient share one request
            val lookup = pendingZapProviderLookups.computeIfAbsent(cacheKey) {
                scope.async {
                    val resolved = profileRepository.fetchZapProviderPubkey(recipient)
                    if (resolved != null) {
                        zapProviderByKey[cacheKey] = resolved
                    } else {
                        failedZapProviderKeys.add(cacheKey)
                    }
                    resolved
                }
            }
            // remove(key, value) only clears this deferred, so it cannot remove a newer lookup
            // stored under the same key.
            lookup.invokeOnCompletion { pendingZapProviderLookups.remove(cacheKey, lookup) }
            return runBlocking { lookup.await() }
        }
        return null
    }

    /**
     * Returns (sender, message). It first tries to decrypt a private zap addressed to the current
     * user, then one the user sent with a key derived from the zapped event, and falls back to the
     * plain zap request's pubkey and content. No known provider gives (null, "").
     */
    fun resolveZapSender(receipt: NostrEvent): Pair<String?, String> {
        val expectedAuthor = getExpectedZapAuthor(receipt) ?: return Pair(null, "")
        val privkey = accountManager?.getKeypair()?.privkey
        if (privkey != null) {
            // Private zap addressed to the current user
            val request = ZapUtils.getZapRequest(receipt, expectedAuthor, false)
            val decrypted = if (request != null) {
                val anon = request.tags.firstOrNull { it.size >= 2 && it[0] == "anon" }?.get(1)
                val recipient = if (anon != null) ZapUtils.getTagValue("p", request) else null
                if (anon != null && recipient != null) {
                    // The shared secret is computed from the user's private key and the request's
                    // pubkey. A failure, such as a bad hex pubkey, yields null instead of
                    // throwing.
                    val sharedSecret = runCatching { Nip04.computeSharedSecret(privkey, Hex.decode(request.pubkey)) }.getOrNull()
                    if (sharedSecret != null) ZapUtils.decryptPrivateZap(anon, sharedSecret, recipient) else null
                } else null
            } else null
            if (decrypted != null) {
                return Pair(decrypted.senderPubkey, decrypted.message)
            }
            // Private zap sent by the current user with a key derived from the zapped event
            val zappedId = receipt.tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
            val zapped = if (zappedId != null) getEvent(zappedId) else null
            if (zapped != null) {
                val ownRequest = ZapUtils.getZapRequest(receipt, expectedAuthor, false)
                val decryptedOwn = if (ownRequest != null) {
                    val anon = ownRequest.tags.firstOrNull { it.size >= 2 && it[0] == "anon" }?.get(1)
                    if (anon != null) {
                        // The derived key only proves the user sent the zap when its public key
                        // equals the request's pubkey. Only then is the anon tag decrypted with
                        // the recipient.
                        val derivedKey = ZapUtils.derivePrivateZapKey(privkey, zapped.id, zapped.createdAt)
                        val derivedPubkey = runCatching { Hex.encode(Keys.pubkeyFromPrivkey(derivedKey)) }.getOrNull()
                        if (derivedPubkey != null && derivedPubkey == ownRequest.pubkey) {
                            val recipient = ownRequest.tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1)
                            if (recipient != null) {
                                val sharedSecret = runCatching { Nip04.computeSharedSecret(derivedKey, Hex.decode(recipient)) }.getOrNull()
                                if (sharedSecret != null) ZapUtils.decryptPrivateZap(anon, sharedSecret, recipient) else null
                            } else null
                        } else null
                    } else null
                } else null
                if (decryptedOwn != null) {
                    return Pair(decryptedOwn.senderPubkey, decryptedOwn.message)
                }
            }
        }
        val request = ZapUtils.getZapRequest(receipt, expectedAuthor, false)
        // A blank pubkey is treated as an unknown sender, so anonymous requests that cannot be
        // decrypted still give their request pubkey unless it is blank.
        val sender = request?.pubkey?.takeIf { !it.isBlank() }
        val message = ZapUtils.getZapRequest(receipt, expectedAuthor, false)?.content ?: ""
        return Pair(sender, message)
    }

    /**
     * A linear scan over every event in memory. ConcurrentHashMap has no fixed order, so if
     * several versions of an address are held, any one of them may be returned.
     */
    fun findAddressable(kind: Int, author: String, dTag: String): NostrEvent? {
        if (muteRepository.isBlocked(author)) return null
        return eventsById.values.firstOrNull { event ->
            event.kind == kind && event.pubkey == author &&
                event.tags.any { it.size >= 2 && it[0] == "d" && it[1] == dTag }
        }
    }

    /**
     * The new kinds take effect at once, because the filtered feed is rebuilt and published right
     * away.
     */
    fun setKindFilter(kinds: Set<Int>?) {
        kindFilter = kinds
        Log.d("GALLERY", "[EventRepo] setKindFilter kinds=" + kinds)
        rebuildFilteredFeed()
    }

    /**
     * Up to the 10 newest events by createdAt among those in memory. Reactions and reposts seen
     * only through addEvent are not among them.
     */
    fun getRecentEventsByAuthor(pubkey: String): List<NostrEvent> =
        eventsById.values.asSequence()
            .filter { it.pubkey == pubkey }
            .sortedByDescending { it.createdAt }
            .take(10)
            .toList()

    /**
     * Queues observers of the event's id, and for an addressable event makes it the address's
     * newest version if its createdAt is not older. The snapshot coroutine is woken only when
     * something was queued.
     */
    internal fun indexAddressed(evt: NostrEvent) {
        var changed = false
        synchronized(this) {
            if (peekEventTask.isObserved(evt.id)) {
                pendingPeek.add(evt.id)
                changed = true
            }
            val key = addressKey(evt)
            if (key != null) {
                val existing = latestByKey[key]
                // Only the newest version of an addressable event is kept
                if (existing == null || existing.createdAt <= evt.createdAt) {
                    // Example: with a version at 100 held, one at 90 is ignored, and a different
                    // id also at 100 replaces it. The replaced id loses its reverse entry.
                    if (existing != null && existing.id != evt.id) {
                        eventIdToKey.remove(existing.id)
                    }
                    latestByKey[key] = evt
                    eventIdToKey[evt.id] = key
                    if (existing?.id != evt.id && addressSnapshotTask.isObserved(key)) {
                        pendingAddress.add(key)
                        changed = true
                    }
                }
            }
        }
        if (changed) {
            snapshotSignal.trySend(Unit)
        }
    }

    /**
     * Falls back to persistence and caches what it finds in memory. A blocked author's event gives
     * null even though it stays cached.
     */
    fun getEvent(id: String): NostrEvent? {
        var event = eventsById[id]
        if (event == null) {
            event = persistence?.getEvent(id)
            if (event != null) {
                eventsById[id] = event
            }
        }
        if (event != null && muteRepository.isBlocked(event.pubkey)) return null
        return event
    }

    /**
     * Ignores ids already in the chat list, then indexes the event and wakes the chat publisher.
     */
    private fun appendNote(evt: NostrEvent) {
        synchronized(chatEvents) {
            if (!chatIds.add(evt.id)) return
            chatEvents.add(evt)
        }
        indexAddressed(evt)
        chatSignal.trySend(Unit)
    }

    fun getSeenOnRelays(eventId: String): Set<String> = relayHints.get(eventId) ?: emptySet()

    /**
     * Only updates an account the manager already holds, for example after a profile event for a
     * signed-in pubkey.
     */
    private fun syncAccountProfile(pubkey: String, profile: ProfileData) {
        val manager = accountManager ?: return
        val accounts = manager.accounts.value
        if (accounts.any { it.pubkey == pubkey }) {
            manager.updateAccountProfile(pubkey, profile.displayString(), profile.picture)
        }
    }

    /**
     * Scans the whole feed for the largest sort time, or gives null when the feed is empty.
     */
    fun newestFeedTime(): Long? = synchronized(feed) { feed.maxOfOrNull { feedSortTime(it) } }

    /**
     * Sats come from the bolt11 invoice in millisats divided by 1000. If the request has one
     * amount tag, it must equal the invoice amount. Example: 21000 msats gives 21 with no amount
     * tag or with "21000", and 0 with "20000" or with two amount tags.
     */
    fun getZapAmountSats(receipt: NostrEvent): Long {
        val expectedAuthor = getExpectedZapAuthor(receipt) ?: return 0L
        val bolt11 = ZapUtils.getTagValue("bolt11", receipt) ?: return 0L
        val amountMsats = Bech32Invoices.amountMsats(bolt11) ?: return 0L
        val request = ZapUtils.getZapRequest(receipt, expectedAuthor, false) ?: return 0L
        val amountTags = request.tags.filter { it.size >= 2 && it[0] == "amount" }
        if (amountTags.isEmpty()) return amountMsats / 1000
        // The requested amount has to match the paid invoice
        if (amountTags.size <= 1) {
            val requested = amountTags[0].getOrNull(1)?.toLongOrNull()
            if (requested != null && requested > 0L && requested == amountMsats) return amountMsats / 1000
        }
        return 0L
    }

    fun currentNotificationRepository(): NotificationRepository? = notificationRepositoryState.value

    /**
     * True when the zap request carries any anon tag, whether or not it could be decrypted.
     */
    fun isAnonymousZap(receipt: NostrEvent): Boolean {
        val expectedAuthor = getExpectedZapAuthor(receipt) ?: return false
        val request = ZapUtils.getZapRequest(receipt, expectedAuthor, false) ?: return false
        return request.tags.any { it.size >= 2 && it[0] == "anon" }
    }

    /**
     * The filtered feed is newest first, so its last element is the oldest shown event.
     */
    fun oldestFilteredFeedTime(): Long? = synchronized(feed) {
        val oldest = filteredFeed.lastOrNull()
        if (oldest != null) feedSortTime(oldest) else null
    }

    /**
     * Reads the request's poll_option tag as a number. A missing request or tag, or a non-numeric
     * value, gives null.
     */
    fun getZapPollOption(receipt: NostrEvent): Int? {
        val expectedAuthor = getExpectedZapAuthor(receipt) ?: return null
        val request = ZapUtils.getZapRequest(receipt, expectedAuthor, true) ?: return null
        val option = request.tags.firstOrNull { it.size >= 2 && it[0] == "poll_option" }?.get(1) ?: return null
        return option.toIntOrNull()
    }

    // Names the screens and the relay handlers call this repository's members by.

    /** Caches an event without putting it in the feed (cacheEvent). */
    fun storeEvent(event: NostrEvent) = cacheEvent(event)

    /**
     * Each of these delegates to the method it calls with no added logic.
     */
    fun getProfile(pubkey: String): ProfileData? = getProfileData(pubkey)

    fun addRelayHint(eventId: String, relayUrl: String) = addEventRelay(eventId, relayUrl)

    fun getEventById(id: String): NostrEvent? = getEvent(id)

    /** Whether the author's profile is already known, so it needs no fetch. */
    fun isCached(pubkey: String): Boolean = getProfileData(pubkey) != null

    fun findEvent(id: String): NostrEvent? = getEvent(id)

    fun findProfile(pubkey: String): ProfileData? = getProfileData(pubkey)

    fun profileFor(pubkey: String): ProfileData? = getProfileData(pubkey)

    fun getEventRelays(eventId: String): Set<String> = getSeenOnRelays(eventId)

    fun addSeenRelay(eventId: String, relayUrl: String) = addEventRelay(eventId, relayUrl)

    fun getZapEntries(eventId: String): List<ZapDetail> = getZapDetails(eventId)

    fun zapTotal(eventId: String): Long = getZapSats(eventId)

    /** The sats a zap poll (kind 6969) collected over all its options. */
    fun getZapTotal(pollId: String): Long = getZapPollTotalSats(pollId)
    fun zapCountFor(pollId: String): Long = getZapPollTotalSats(pollId)
    fun getZapAmount(pollId: String): Long = getZapPollTotalSats(pollId)

    fun replyCount(eventId: String): Int = getReplyCount(eventId)

    fun isReposted(eventId: String): Boolean = hasUserReposted(eventId)
    /**
     * True when the current user has any recorded reaction to the event, and false when signed
     * out.
     */
    fun isLikedByUser(eventId: String): Boolean = currentUserPubkey?.let { getUserReactions(eventId, it).isNotEmpty() } ?: false

    fun isZappedByUser(eventId: String): Boolean = hasUserZapped(eventId)

    /** The option the user zapped in a zap poll, and the options the user voted in a poll. */
    fun getOwnPollChoice(pollId: String): Int? = getUserZapPollVote(pollId)
    fun getOwnPollChoiceList(pollId: String): List<String> = getUserPollVote(pollId)
    fun zapSumFor(pollId: String): Int? = getUserZapPollVote(pollId)
    fun repostersFor(pollId: String): List<String> = getUserPollVote(pollId)

    /** The note rows' names (LazyListItemContent, ListItemContent3), as the NoteCard and zapRow slots they fill show. */
    fun positionOf(eventId: String): Int = getReactionCount(eventId)
    fun reactionCount(eventId: String): Int = getReactionCount(eventId)
    fun selectionsFor(eventId: String, viewerPubkey: String): Set<String> = getUserReactions(eventId, viewerPubkey)
    fun reactionsBy(eventId: String, viewerPubkey: String): Set<String> = getUserReactions(eventId, viewerPubkey)
    fun repostCount(eventId: String): Int = getRepostCount(eventId)
    fun canRepost(eventId: String): Boolean = hasUserReposted(eventId)
    fun canZap(eventId: String): Boolean = hasUserZapped(eventId)
    fun reactionsByDay(eventId: String): Map<String, String> = getCustomEmojis(eventId)
    fun reactionsFor(pollId: String): Map<String, Int> = getPollVoteCounts(pollId)
    fun repostCountFor(pollId: String): Int = getPollVoterCount(pollId)
    fun zapTotalsFor(pollId: String): Map<Int, Long> = getZapPollTotals(pollId)

    fun getEmojiTagMap(eventId: String): Map<String, String> = getCustomEmojis(eventId)

    /** The zap amount of a receipt in sats. */
    fun parseZapAmount(receipt: NostrEvent): Long = getZapAmountSats(receipt)

    fun findAddressedEvent(kind: Int, author: String, dTag: String): NostrEvent? = findAddressable(kind, author, dTag)
    fun findReplaceable(kind: Int, author: String, dTag: String): NostrEvent? = findAddressable(kind, author, dTag)
    fun requestAddress(kind: Int, author: String, dTag: String, relayHints: List<String>) = requestAddressable(kind, author, dTag, relayHints)

    fun getEventsByAuthor(pubkey: String): List<NostrEvent> = getRecentEventsByAuthor(pubkey)

    /**
     * An unset deletedEvents repository means nothing counts as deleted.
     */
    fun isIdDeleted(eventId: String): Boolean = deletedEvents?.isDeleted(eventId) == true

    /** An author whose events are hidden: blocked, or outside the web of trust for that kind. */
    /** The authors the user blocked. */
    val mutedPubkeys: Set<String> get() = muteRepository.blockedPubkeys.value

    /**
     * Combines blocking with the kind-aware trust check, so the same pubkey can pass for an exempt
     * kind and fail for others.
     */
    fun isMutedAuthor(kind: Int, pubkey: String): Boolean = muteRepository.isBlocked(pubkey) || isOutsideTrust(kind, pubkey)

    /** The ids of the replies to an event known so far. */
    fun getReplyIds(eventId: String): List<String> = replyIdsByParentMap[eventId]?.toList() ?: emptyList()

    /** Ids of the user's own events shown before any relay confirmed them. */
    val optimisticEventIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Another name for the same set, so changes through either are seen by both.
     */
    val pendingIds: MutableSet<String> get() = optimisticEventIds

    /** The signed-in account's publishing session, whose relay answers the notes show; null when signed out. */
    val subscription = MutableStateFlow<EventSubscription?>(null)

    /** The home feed after the author and kind filters. */
    val feedEvents: StateFlow<List<NostrEvent>> get() = filteredFeedFlow

    /** The events of a relay or trending feed, in the order the relay delivered them. */
    val relayEvents: StateFlow<List<NostrEvent>> get() = chatEventsFlow

    /**
     * Bumped only by the 250 ms loop, at most once per tick each, whatever the number of changes.
     */
    private val profileVersionState = MutableStateFlow(0)
    private val reactionVersionState = MutableStateFlow(0)
    private val replyCountVersionState = MutableStateFlow(0)
    private val zapVersionState = MutableStateFlow(0)
    private val repostVersionState = MutableStateFlow(0)
    private val relayVersionState = MutableStateFlow(0)
    private val pollVersionState = MutableStateFlow(0)

    /** Version counters screens collect to redraw once profiles, reactions, ... changed. */
    val profileVersion: StateFlow<Int> = profileVersionState
    val reactionVersion: StateFlow<Int> = reactionVersionState
    val replyCountVersion: StateFlow<Int> = replyCountVersionState
    val zapVersion: StateFlow<Int> = zapVersionState
    val repostVersion: StateFlow<Int> = repostVersionState
    val relayVersion: StateFlow<Int> = relayVersionState
    val pollVersion: StateFlow<Int> = pollVersionState

    /** Zaps sent but not yet confirmed by a receipt, by target event id -> amount in sats (the article screen reads it). */
    val pendingZaps: MutableStateFlow<Map<String, Long>> = MutableStateFlow(emptyMap())
    /** Pubkeys the user follows, for the follow buttons of the article screen. */
    val followedPubkeys: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /** Seconds left before a delayed zap is sent, by target event id. */
    val zapCountdowns: MutableStateFlow<Map<String, Int>> = MutableStateFlow(emptyMap())

    /** Bumped when profiles changed (the profile version), for lookups of names. */
    val revision: StateFlow<Int> get() = profileVersion
    val profilesVersion: StateFlow<Int> get() = profileVersion
    val metadataEpoch: StateFlow<Int> get() = profileVersion
    val zapEpoch: StateFlow<Int> get() = zapVersion
    val likeEpoch: StateFlow<Int> get() = reactionVersion
    val retweetEpoch: StateFlow<Int> get() = repostVersion
    val replyVersion: StateFlow<Int> get() = replyCountVersion

    // The feed's lists as the mute refresh (app.nav.DispatchAction 1) prunes them, under the
    // feed's lock: the feed's events and ids, the shown (filtered) feed's ids and events; the mute
    // list that decides; [feedUpdates] publishes the shown feed again.
    val pendingEvents: MutableList<NostrEvent> get() = feed
    val eventIds: MutableSet<String> get() = feedIds
    val feedIndex: MutableSet<String> get() = filteredIds
    val feedEntries: MutableList<NostrEvent> get() = filteredFeed
    val bookmarkStore: MuteRepository get() = muteRepository
    val feedUpdates = FeedUpdates()

    /**
     * trySend ignores its argument and publishes a copy of the filtered feed at once on the
     * caller's thread, instead of going through a channel.
     */
    inner class FeedUpdates {
        fun trySend(unit: Unit) {
            feedFlow.value = synchronized(feed) { ArrayList(filteredFeed) }
        }
    }

    /**
     * The hasNew* flags are set where the indexes change; every 250 ms each set flag is cleared
     * and bumps its version once, so a burst of events gives one redraw.
     */
    init {
        // The 250 ms delay comes before each check. Each flag is cleared before its bump, so a
        // change made during the bump is picked up on the next tick.
        scope.launch {
            while (!isClosed) {
                kotlinx.coroutines.delay(250)
                if (hasNewProfiles) { hasNewProfiles = false; profileVersionState.value = profileVersionState.value + 1 }
                if (hasNewReactions) { hasNewReactions = false; reactionVersionState.value = reactionVersionState.value + 1 }
                if (hasNewReplies) { hasNewReplies = false; replyCountVersionState.value = replyCountVersionState.value + 1 }
                if (hasNewZaps) { hasNewZaps = false; zapVersionState.value = zapVersionState.value + 1 }
                if (hasNewReposts) { hasNewReposts = false; repostVersionState.value = repostVersionState.value + 1 }
                if (hasNewRelays) { hasNewRelays = false; relayVersionState.value = relayVersionState.value + 1 }
                if (hasNewPolls) { hasNewPolls = false; pollVersionState.value = pollVersionState.value + 1 }
            }
        }
    }

    /** The scope the repository's relay fetches run in (on the IO dispatcher), made on first use. */
    val ioScope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /** The fetches under way, by what they fetch; a fetch leaves when it is done. */
    val pendingFetches: ConcurrentHashMap<String, Deferred<*>> = ConcurrentHashMap()

    /**
     * The body of [getExpectedZapAuthor]'s shared lookup, as app.feed.DispatchLambda kind 2 starts
     * it (f1.r1_2 kind 22): the zap provider key of [recipient] is fetched and remembered under
     * [cacheKey], or [cacheKey] is remembered as failed.
     */
    suspend fun lookUpZapProvider(cacheKey: String, recipient: String): String? {
        // Does the fetch and caching that getExpectedZapAuthor's shared lookup does, but without
        // registering in pendingZapProviderLookups, so concurrent callers of this method are not
        // merged.
        val resolved = profileRepository.fetchZapProviderPubkey(recipient)
        if (resolved != null) {
            zapProviderByKey[cacheKey] = resolved
        } else {
            failedZapProviderKeys.add(cacheKey)
        }
        return resolved
    }
}
