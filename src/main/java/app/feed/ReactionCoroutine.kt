/*
 * Runs one of four suspend jobs chosen at construction. Each constructor fills only its own group
 * of lateinit fields and fixes variant, and invoke dispatches on that value, so reading another
 * variant's fields would throw UninitializedPropertyAccessException. The group branch builds a tag
 * list from the edited fields and the flags already known in GroupRegistry, publishes it, and then
 * writes the merged metadata back locally. The DM branch gift-wraps a reaction twice and sends one
 * copy to the peer's relays and the other through the pool. The input branch starts helper
 * coroutines and suspends in the session, while the rebroadcast branch picks relays and starts a
 * publish job under the repository mutex.
 */
package app.feed

import android.util.Log
import app.content.ContentConfig
import app.inputmethod.InputManager
import app.nostr.HexCodec
import app.nostr.OutboxRouter
import app.nostr2.EventBuilder
import app.nostr2.EventSigner
import app.nostr2.GroupMetadata
import app.nostr2.NostrEvent
import app.nostr2.SignerException
import app.options.InputOptions
import app.relay.RelayPool
import app.relay.RelayUrlUtils
import app.repo.GroupRegistry
import app.repo.InboxRelayCache
import app.repo.NotePublication
import app.repo.RebroadcastRepository
import app.repo.RelayListStore
import app.repo.RelayPublication
import app.repo.RelayPublicationStatus
import app.session.InputSession
import app.session.ViewSettings
import app.textinput.CursorController
import app.textinput.InputRequest
import app.textinput.InputState
import app.textinput.LayoutState
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Suspend body shared by several callers; [variant] selects which one runs:
 * 0 updates group metadata, 1 sends a DM reaction, 2 runs a text input session,
 * 3 rebroadcasts a signed post.
 */
internal class ReactionCoroutine : suspend (CoroutineScope) -> Any? {

    /**
     * Set once by whichever constructor ran, and invoke treats every value other than 0, 1 and 2
     * as the rebroadcast case.
     */
    private val variant: Int

    /**
     * Fields for variant 0 only, which stay unset when another constructor is used.
     */
    private lateinit var groupRegistry: GroupRegistry
    private lateinit var groupRelayUrl: String
    private lateinit var groupId: String
    private lateinit var groupName: String
    private lateinit var groupAbout: String
    private lateinit var groupPicture: String
    private lateinit var groupViewModel: GroupDiscoverViewModel
    private lateinit var groupSigner: EventSigner
    private lateinit var relayPool: RelayPool

    /**
     * Fields for variant 1 only.
     */
    private lateinit var dmSender: DmSender
    private lateinit var peerPubkey: String
    private lateinit var relayListStore: RelayListStore
    /**
     * Optional, and when it is null invoke falls back to the keypair stored in dmSender.keyStore.
     */
    private var dmSigner: EventSigner? = null
    private lateinit var reactedEventId: String
    private lateinit var reactionEmoji: String
    private lateinit var reactedAuthor: String

    /**
     * Fields for variant 2, where the nullable ones are passed to InputRequest as they are and a
     * null trigger just skips the listener coroutine.
     */
    private var handwritingTrigger: Flow<*>? = null
    private lateinit var inputState: InputState
    private lateinit var layoutState: LayoutState
    private lateinit var inputManager: InputManager
    private lateinit var inputSession: InputSession
    private lateinit var inputOptions: InputOptions
    private var contentConfig: ContentConfig? = null
    private var onAction: Function<*>? = null
    private var viewSettings: ViewSettings? = null

    /**
     * Fields for variant 3 only.
     */
    private lateinit var repository: RebroadcastRepository
    private lateinit var event: NostrEvent
    private lateinit var inboxPubkeys: Collection<String>
    /**
     * Scope that owns the publish job, so the job is a child of this scope rather than of the
     * scope passed to invoke.
     */
    private lateinit var publishScope: CoroutineScope

    /**
     * Variant 0 edits the metadata of group groupId on relayUrl, and a blank name, about or
     * picture means that field is left unchanged.
     */
    constructor(
        groupRegistry: GroupRegistry,
        relayUrl: String,
        groupId: String,
        name: String,
        about: String,
        picture: String,
        viewModel: GroupDiscoverViewModel,
        relayPool: RelayPool,
        signer: EventSigner
    ) {
        variant = 0
        this.groupRegistry = groupRegistry
        this.groupRelayUrl = relayUrl
        this.groupId = groupId
        this.groupName = name
        this.groupAbout = about
        this.groupPicture = picture
        this.groupViewModel = viewModel
        this.relayPool = relayPool
        this.groupSigner = signer
    }

    /**
     * Variant 1 reacts to reactedEventId with reactionEmoji in a DM with peerPubkey.
     */
    constructor(
        dmSender: DmSender,
        peerPubkey: String,
        relayPool: RelayPool,
        relayListStore: RelayListStore,
        signer: EventSigner?,
        reactedEventId: String,
        reactionEmoji: String,
        reactedAuthor: String
    ) {
        variant = 1
        this.dmSender = dmSender
        this.peerPubkey = peerPubkey
        this.relayPool = relayPool
        this.relayListStore = relayListStore
        this.dmSigner = signer
        this.reactedEventId = reactedEventId
        this.reactionEmoji = reactionEmoji
        this.reactedAuthor = reactedAuthor
    }

    /**
     * Variant 2 wires the input state, layout and manager into one input session.
     */
    constructor(
        handwritingTrigger: Flow<*>?,
        inputState: InputState,
        layoutState: LayoutState,
        inputManager: InputManager,
        inputSession: InputSession,
        inputOptions: InputOptions,
        contentConfig: ContentConfig?,
        onAction: Function<*>?,
        viewSettings: ViewSettings?
    ) {
        variant = 2
        this.handwritingTrigger = handwritingTrigger
        this.inputState = inputState
        this.layoutState = layoutState
        this.inputManager = inputManager
        this.inputSession = inputSession
        this.inputOptions = inputOptions
        this.contentConfig = contentConfig
        this.onAction = onAction
        this.viewSettings = viewSettings
    }

    /**
     * Variant 3 rebroadcasts an already signed event to the owner's relays and the recipients'
     * inboxes.
     */
    constructor(
        repository: RebroadcastRepository,
        event: NostrEvent,
        inboxPubkeys: Collection<String>,
        publishScope: CoroutineScope
    ) {
        variant = 3
        this.repository = repository
        this.event = event
        this.inboxPubkeys = inboxPubkeys
        this.publishScope = publishScope
    }

    /**
     * Returns Unit for variants 0 and 1, whatever inputSession.start returns for variant 2, and
     * for variant 3 a Triple of publication, job and a flag that is true when a job was already
     * running.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                // Null when the group is unknown locally, and every flag below then defaults to
                // public, open, unrestricted and visible.
                val existing = groupRegistry.findGroup(groupRelayUrl, groupId)?.metadata

                // The h tag always comes first, and name, about and picture are added trimmed and
                // only when not blank, so a name of "  Cats " gives ["name", "Cats"].
                val tags = mutableListOf(listOf("h", groupId))
                if (!groupName.isBlank()) {
                    tags.add(listOf("name", groupName.trim()))
                }
                if (!groupAbout.isBlank()) {
                    tags.add(listOf("about", groupAbout.trim()))
                }
                if (!groupPicture.isBlank()) {
                    tags.add(listOf("picture", groupPicture.trim()))
                }
                // The four access flags are always sent as single-element tags copied from the
                // existing metadata, so editing the text fields keeps the current access settings.
                tags.add(listOf(if (existing != null && existing.isPrivate) "private" else "public"))
                tags.add(listOf(if (existing != null && existing.isClosed) "closed" else "open"))
                tags.add(listOf(if (existing != null && existing.isRestricted) "restricted" else "unrestricted"))
                tags.add(listOf(if (existing != null && existing.isHidden) "hidden" else "visible"))

                // Publishes kind 9002 with empty content to the group relay before any local state
                // changes.
                groupViewModel.publishGroupEvent(
                    relayPool, groupSigner, groupRelayUrl, 9002, "", tags, "updateMetadata/9002", 10000L
                )

                // Blank fields keep the values that were known before the update.
                val name = groupName.trim().ifEmpty { existing?.name }
                val picture = groupPicture.trim().ifEmpty { existing?.picture }
                val about = groupAbout.trim().ifEmpty { existing?.about }

                // The local cache receives the merged record, and a field stays null when both the
                // new and the old value are missing.
                groupRegistry.updateMetadata(
                    groupRelayUrl,
                    groupId,
                    GroupMetadata(
                        groupId, name, picture, about,
                        existing?.isPrivate ?: false,
                        existing?.isClosed ?: false,
                        existing?.isRestricted ?: false,
                        existing?.isHidden ?: false
                    )
                )
                // Renaming uses the same not-blank test as the name tag, so a blank name leaves
                // the stored name alone.
                if (!groupName.isBlank()) {
                    groupRegistry.rename(groupRelayUrl, groupId, groupName.trim())
                }
                Unit
            }

            1 -> {
                // SignerException is caught before the general Exception handler so that it is
                // logged with its own message, and neither handler rethrows.
                try {
                    // Inbox relays are resolved first and then narrowed down to the relays that
                    // are actually targeted.
                    val inboxRelays = dmSender.resolveInboxRelays(peerPubkey, relayPool, relayListStore)
                    val targetRelays = dmSender.selectTargetRelays(peerPubkey, inboxRelays, relayPool)

                    // The reaction is wrapped once for the peer and once more for our own inbox.
                    val signer = dmSigner
                    // External signer path, where each wrap takes its own timestamp in seconds
                    // since the epoch.
                    if (signer != null) {
                        val giftWrap = EventBuilder.wrapWithSigner(
                            signer, peerPubkey, reactedEventId, reactionEmoji, 14, reactedAuthor,
                            null, System.currentTimeMillis() / 1000
                        )
                        // The peer's copy goes only to the selected target relays.
                        dmSender.sendToRelays(relayPool, targetRelays, eventFrame(giftWrap))

                        // Carries the same payload with the recipient swapped for the signer's own
                        // public key.
                        val selfWrap = EventBuilder.wrapWithSigner(
                            signer, signer.publicKeyHex(), reactedEventId, reactionEmoji, 14, reactedAuthor,
                            null, System.currentTimeMillis() / 1000
                        )
                        // The own copy goes through the pool, sent at once when connected and
                        // queued otherwise.
                        if (relayPool.isConnected()) {
                            relayPool.send(eventFrame(selfWrap))
                        } else {
                            relayPool.enqueue(eventFrame(selfWrap))
                        }
                        // Returns from invoke here, so the keypair path below runs only when no
                        // signer was given.
                        return Unit
                    }

                    // With neither a signer nor a stored keypair, nothing is sent and the result
                    // is Unit.
                    val keypair = dmSender.keyStore.loadKeypair() ?: return Unit
                    // Local-key path, where the peer key is hex-decoded to bytes and no timestamp
                    // is passed.
                    val giftWrap = EventBuilder.wrap(
                        keypair.privateKey, keypair.publicKey, HexCodec.decode(peerPubkey),
                        reactedEventId, reactionEmoji, reactedAuthor, null
                    )
                    dmSender.sendToRelays(relayPool, targetRelays, eventFrame(giftWrap))

                    // The own copy uses our public key as both sender and recipient.
                    val selfWrap = EventBuilder.wrap(
                        keypair.privateKey, keypair.publicKey, keypair.publicKey,
                        reactedEventId, reactionEmoji, reactedAuthor, null
                    )
                    if (relayPool.isConnected()) {
                        relayPool.send(eventFrame(selfWrap))
                    } else {
                        relayPool.enqueue(eventFrame(selfWrap))
                    }
                } catch (e: SignerException) {
                    Log.w("NotifVM", "DM reaction signing cancelled", e)
                } catch (e: Exception) {
                    Log.w("NotifVM", "DM reaction failed", e)
                }
                Unit
            }

            2 -> {
                // UNDISPATCHED runs syncWith on the caller's thread up to its first suspension, so
                // syncing is under way before the session starts.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    inputManager.syncWith(inputState)
                }
                // Copied to a local val so the nullable field can be smart-cast.
                val trigger = handwritingTrigger
                if (trigger != null) {
                    // Runs in a separate child of scope, so both helpers end when scope is
                    // cancelled.
                    scope.launch {
                        inputManager.listenTo(trigger)
                    }
                }
                // The controller, the request and the helper coroutines all share the same
                // inputState, layoutState and inputManager instances.
                val cursorController = CursorController(inputState, layoutState, inputManager, scope)
                val request = InputRequest(
                    inputState, inputOptions, contentConfig, inputManager, onAction,
                    cursorController, layoutState, viewSettings
                )
                // Runs until the session is cancelled.
                inputSession.start(request)
            }

            else -> {
                val repo = repository
                // Waits for repository initialization before any check reads its state.
                repo.initJob.join()
                // Both checks throw IllegalArgumentException before anything is saved or sent.
                require(repo.isOwnPublicPost(event)) {
                    "Only the active account's public posts can be rebroadcast"
                }
                require(repo.isValidEvent(event)) {
                    "The event ID and signature must be valid before publication"
                }

                // Own write relays plus up to two inbox relays for each of the first 20 recipients.
                val router = repo.outboxRouter.second as OutboxRouter
                val candidates = buildSet {
                    addAll((router.first as RelayPool).writeRelays())
                    // Duplicates are removed before the limit, so 20 counts distinct keys, and a
                    // key with no cached inbox adds nothing.
                    for (pubkey in inboxPubkeys.asSequence().distinct().take(20)) {
                        val relays = (router.second as InboxRelayCache).inboxRelays(pubkey) ?: emptyList()
                        addAll(relays.take(2))
                    }
                }
                // Candidates are normalized with publicationUrl, which drops entries it maps to
                // null, then deduplicated and capped at 32, so 5 write relays plus 20 recipients
                // with 2 inboxes each give up to 45 candidates, cut to 32 in insertion order.
                val targets = candidates.asSequence()
                    .mapNotNull(RelayUrlUtils.Companion::publicationUrl)
                    .distinct()
                    .take(32)
                    .toSet()
                    .asSequence()
                    .mapNotNull(RelayUrlUtils.Companion::publicationUrl)
                    .distinct()
                    .take(32)
                    .toSet()

                // All bookkeeping for one event runs under repo.mutex, so a second call for the
                // same id sees it in activeIds and reuses the running job.
                repo.mutex.withLock {
                    // Checks for cancellation after the lock is acquired and before any state is
                    // touched.
                    coroutineContext.ensureActive()
                    val jobs = repo.publishJobs
                    val activeIds = repo.activeIds
                    val eventId = event.id
                    val existing = repo.publications.value[eventId]

                    // When the event is already being published, this returns the stored
                    // publication and job with true, and requireNotNull throws if no publication
                    // is stored.
                    if (activeIds.contains(eventId)) {
                        return@withLock Triple(requireNotNull(existing), jobs.getValue(eventId), true)
                    }
                    // A new attempt may only repeat the identical signed event already recorded
                    // for this id.
                    require(existing == null || existing.event == event) {
                        "Rebroadcast must preserve the signed event"
                    }

                    // Relays named as hints in the event count as already accepted.
                    val hinted = repo.relayHints(event)
                        .mapNotNull { RelayUrlUtils.publicationUrl(it) }
                        .associateWith { RelayPublication(RelayPublicationStatus.ACCEPTED, "") }
                    val receiptStatuses = repo.receipts.value[eventId]?.relayStatuses

                    // In map addition the right side wins, so existing publication statuses
                    // override receipt statuses and hints override both after filtering to
                    // ACCEPTED.
                    val previous = (receiptStatuses ?: emptyMap()) + (existing?.relayStatuses ?: emptyMap())
                    // For example, with targets {a, b}, a receipt of a as FAILED and a hint c,
                    // known is {c: ACCEPTED} and statuses is {a: PENDING, b: PENDING}.
                    val known = previous.filterValues { it.status == RelayPublicationStatus.ACCEPTED } + hinted
                    val statuses = targets.associateWith {
                        known[it] ?: RelayPublication(RelayPublicationStatus.PENDING, "")
                    }
                    // Accepted relays outside the targets are kept in the statuses, and attempts
                    // counts up from the previous record, starting at 1.
                    val publication = NotePublication(
                        event,
                        inboxPubkeys.toList(),
                        known + statuses,
                        (existing?.attempts ?: 0) + 1,
                        true,
                        false
                    )
                    // The publication is saved and exposed through the repository state before the
                    // job starts, so its PENDING entries exist first.
                    repo.store.save(publication)
                    repo.updateState(publication)
                    repo.lastPublication.value = publication

                    // Lets the rollback call notifyRebroadcast only when the try did not reach it,
                    // so it runs once on either path.
                    var notified = false
                    try {
                        coroutineContext.ensureActive()
                        repo.recordPublication(publication)
                        repo.inFlightIds.value = repo.inFlightIds.value + eventId
                        repo.notifyRebroadcast(event)
                        notified = true

                        coroutineContext.ensureActive()
                        activeIds.add(eventId)
                        // UNDISPATCHED runs publishToRelays on the current thread until its first
                        // suspension, still inside the lock, and after that it resumes on
                        // repo.dispatcher.
                        val job = publishScope.async(repo.dispatcher, CoroutineStart.UNDISPATCHED) {
                            repo.publishToRelays(publication, targets)
                        }
                        // The job is registered under the event id so that later calls can return
                        // it.
                        jobs[eventId] = job
                        // False marks a newly started job.
                        Triple(publication, job, false)
                    } catch (e: CancellationException) {
                        // Rolls back the job, the active and in-flight marks and the recorded
                        // publication, then rethrows so the cancellation still propagates.
                        repo.publishJobs.remove(event.id)?.cancel()
                        repo.activeIds.remove(event.id)
                        repo.inFlightIds.value = repo.inFlightIds.value - eventId
                        repo.dropPublication(publication.eventId)
                        if (!notified) {
                            repo.notifyRebroadcast(event)
                        }
                        throw e
                    }
                }
            }
        }
    }

    /** Relay frame `["EVENT", <event>]` for a signed event. */
    private fun eventFrame(event: NostrEvent): String =
        JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson()))).toString()
}
