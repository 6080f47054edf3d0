/*
 * Packs many suspend bodies into one callable type. A caller builds a SuspendTask with up to three
 * captured values and a kind number, and invoke casts those values to the types that kind expects
 * and hands them to one private step. The steps fall into a few groups: signing and broadcasting
 * events to relay pools, collecting relay or interaction flows through ValueCollector and similar
 * collectors, a polling loop that batches article ids into subscriptions, and pointer and press
 * handling that holds a state flag true around a block. No state is kept between calls beyond the
 * three captured values; each step reads or writes only the objects it was given.
 */
package app.flow

import android.util.Log
import app.feed.ArticleEngagementLoader
import app.feed.DeletionRequest
import app.feed.DmRelayPublisher
import app.feed.EventListener
import app.feed.FollowViewModel
import app.feed.GuardedBlock
import app.feed.LoadingPredicate
import app.feed.MessageListener
import app.feed.ProfileCollector
import app.feed.PublishContext
import app.feed.RetryScheduler
import app.feed.StartupCoordinator
import app.feed.StartupStep
import app.feed.SubscriptionManager
import app.feed.UserProfileViewModel
import app.nostr2.RelayFilter
import app.nostr2.RelaySet
import app.nostr2.Signer
import app.profile.FollowerDiscovery
import app.profile.ProfileState
import app.relay.RelayDefaults
import app.relay.RelayPool
import app.util.broadcastEvent
import app.util.buildContactEntries
import app.util.signEvent
import app.util.toTagList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.Ref
import f1.*

/**
 * Suspend lambda bodies; [kind] selects the one that [invoke] runs. [first], [second] and [third]
 * hold the captured values; for some kinds the lambda argument is used in place of [first].
 */
class SuspendTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    // Leaves first null, which suits the kinds whose steps take the lambda argument in its place;
    // stepLaunchPress builds its kind-22 task this way.
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    // Fixes kind at 27, so invoke routes to stepBindScope with the state as second and the block
    // as third.
    constructor(state: d0.b2_2, block: suspend (d0.z1_2) -> Any?) : this(null, state, block, 27)

    // Fixes kind at 28, routing to stepOnPress; onPress is stored as first because that step reads
    // first rather than the lambda argument.
    constructor(
        onPress: suspend (d0.d1_2, x1.c_2) -> Any?,
        scope: d0.d1_2,
        change: k2.r_2,
    ) : this(onPress, scope, change, 28)

    // The argument is read only by kinds 1, 2, 11, 19 to 22, 24 to 27 and the fallback; the others
    // ignore it. A kind paired with values of the wrong types fails here with a
    // ClassCastException, not at construction.
    override suspend fun invoke(argument: Any?) {
        // Any kind outside 0 to 28, such as 29 or a negative number, falls through to
        // stepDetectGestures.
        when (kind) {
            0 -> stepRunAndRelease(first as PendingWork, second as InteractionNode, third as f0.n_2)
            1 -> stepCollectInteractions(argument as CoroutineScope, second as f0.k, third as InteractionTracker)
            2 -> stepCollectInteractionList(argument as CoroutineScope, second as f0.k, third as b1.i7)
            3 -> stepAnimateIn(first as y.d_2<Float, *>, second as y.q1_2<Float>, third as () -> Any?)
            4 -> stepRefreshArticleEngage(first as ArticleEngagementLoader, second as RelayPool, third as String)
            5 -> stepPublishTag(first as RelaySet, second as Signer, third as PublishContext)
            6 -> stepPublishGeneral(first as Signer, second as String, third as PublishContext)
            7 -> stepDelayAndRetry(first as RetryScheduler, second as String, third as String)
            8 -> stepPublishTagList(first as Signer, second as ArrayList<List<String>>, third as RelayPool)
            9 -> stepCollectRelayMessages(first as RelayPool, second as String, third as MessageListener)
            10 -> stepPublishDeletion(first as Signer, second as List<List<String>>, third as DeletionRequest)
            11 -> stepRunStartup(argument as CoroutineScope, second as RelayPool, third as StartupCoordinator)
            12 -> stepCollectEvents(first as RelayPool, second as String, third as EventListener)
            13 -> stepPublishFollowList(first as FollowViewModel, second as String, third as Signer)
            14 -> stepPublishDmRelays(first as List<*>, second as Signer, third as DmRelayPublisher)
            15 -> stepCollectProfile(first as ProfileState, second as UserProfileViewModel, third as String)
            16 -> stepLoadProfileFollows(first as FollowerDiscovery, second as String, third as UserProfileViewModel)
            17 -> stepCountEvents(first as SubscriptionManager, second as String, third as kotlin.jvm.internal.w_2)
            18 -> stepInvokeThenCancel(first as suspend (Any?) -> Any?, second, third as CoroutineScope)
            19 -> stepCollectSnapshots(argument as CoroutineScope, second as () -> Any?, third as suspend (Any?) -> Any?)
            20 -> stepHandlePointer(argument as c1.l0_2, second as suspend (c1.q_2, c1.l0_2) -> Any?, third as c1.t)
            21 -> stepHandlePointerPair(
                argument as Pair<*, *>,
                second as suspend (c1.q_2, c1.l0_2, Any?) -> Any?,
                third as c1.t,
            )
            22 -> stepGuardedRun(argument as d0.j1_2, second as d0.o_2, third as suspend (d0.j1_2) -> Any?)
            23 -> stepLaunchPress(first as d0.o_2, second as z.v0_2, third as suspend (d0.j1_2) -> Any?)
            24 -> stepSetFlag(argument as d0.p_2, second as d0.q_2, third as d0.s2)
            25 -> stepDispatchEvent(argument as b1.uc_2, second as d0.q0_2, third as d0.v0_2)
            26 -> stepDispatchDrag(argument as d0.z1_2, second as d0.q0_2, third as d0.b2_2)
            27 -> stepBindScope(argument as d0.j1_2, second as d0.b2_2, third as suspend (d0.z1_2) -> Any?)
            28 -> stepOnPress(first as suspend (d0.d1_2, x1.c_2) -> Any?, second as d0.d1_2, third as k2.r_2)
            else -> stepDetectGestures(argument as CoroutineScope, second as k2.c0_2, third as d0.t2_2)
        }
    }

    // Whether the await finishes, throws or is cancelled, the finally block removes the
    // interaction from the node's active list and then calls q2.f_2.n with the node. The list
    // reference is taken before suspending, so the same collection is cleaned up afterwards.
    private suspend fun stepRunAndRelease(work: PendingWork, node: InteractionNode, interaction: f0.n_2) {
        val interactions = node.activeInteractions
        try {
            work.await()
        } finally {
            interactions.g(interaction)
            q2.f_2.n(node)
        }
    }

    // Suspends until the flow from source.a() completes or the caller is cancelled, passing each
    // value to a ValueCollector in mode 0 with the tracker and scope.
    private suspend fun stepCollectInteractions(scope: CoroutineScope, source: f0.k, tracker: InteractionTracker) {
        source.a().collect(ValueCollector(tracker, 0, scope))
    }

    // A new list is made for each call, so values gathered by one collection are never shared with
    // another.
    private suspend fun stepCollectInteractionList(scope: CoroutineScope, source: f0.k, handler: b1.i7) {
        val collected = ArrayList<Any?>()
        source.a().collect(b1.e7_2(collected, scope, handler, 0))
    }

    // If the animation call throws, cancellation included, onFinished is skipped.
    private suspend fun stepAnimateIn(animatable: y.d_2<Float, *>, spec: y.q1_2<Float>, onFinished: () -> Any?) {
        animatable.c(1.0f, spec)
        onFinished()
    }

    /** Every 500 ms, subscribes to kinds 7, 6 and 9735 for the pending ids not requested before. */
    private suspend fun stepRefreshArticleEngage(loader: ArticleEngagementLoader, pool: RelayPool, relayUrl: String) {
        // The first wait lets ids accumulate before the first batch is built.
        delay(500L)
        while (true) {
            // Scanning and clearing under the pendingIds lock keeps ids added by code that also
            // locks on that object from being lost between the scan and the clear.
            val batch = synchronized(loader.pendingIds) {
                val fresh = ArrayList<Any?>()
                for (id in loader.pendingIds) {
                    if (!loader.requestedIds.contains(id as String)) {
                        fresh.add(id)
                    }
                }
                // Pending ids are cleared whether or not they were fresh. Example: pending {a, b}
                // with requested {a} gives fresh [b], requested becomes {a, b}, pending becomes
                // empty.
                loader.pendingIds.clear()
                if (fresh.isEmpty()) {
                    null
                } else {
                    loader.requestedIds.addAll(fresh)
                    nd.n_2.c0(fresh)
                }
            }
            if (batch != null) {
                // batchCount is incremented before use, so each batch gets a number one higher
                // than the last.
                val subscriptionId = e5.g_2.e(++loader.batchCount, "article-engage-b")
                loader.subscriptionIds.add(subscriptionId)
                val filter = RelayFilter(kinds = listOf(7, 6, 9735), eventIds = batch)
                loader.subscribe(pool, subscriptionId, filter, relayUrl)
            }
            // The loop has no exit; it ends only when cancellation reaches a delay or something
            // inside throws.
            delay(500L)
        }
    }

    // Tags start from whatever qb.h_2.o returns, then get one d tag, a title tag only when title
    // is non-null, and one relay tag per relay. Example: dTag "x", null title and relays [r1, r2]
    // add d x, relay r1, relay r2. The event is signed as kind 30002 with empty content.
    private suspend fun stepPublishTag(relaySet: RelaySet, signer: Signer, context: PublishContext) {
        val dTag = relaySet.dTag
        val relays = relaySet.relays
        val title = relaySet.title
        val tags = qb.h_2.o(dTag, "dTag")
        tags.add(listOf("d", dTag))
        if (title != null) {
            tags.add(listOf("title", title))
        }
        for (relay in relays) {
            // A relay element that is not a String throws here, before anything is signed or sent.
            tags.add(listOf("relay", relay as String))
        }
        val event = signEvent(signer, 30002, "", tags)
        val pool = context.relayPool
        // The signed event is re-parsed from its JSON text so it can sit as an element inside the
        // outgoing JSON message.
        val element = Json.parseToJsonElement(event.toJson())
        val message = ArrayList<JsonElement>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, element, "element")
        broadcastEvent(message, element, message, pool)
    }

    // The d value is always "general", so every kind 30315 event from this step carries the same d
    // tag.
    private suspend fun stepPublishGeneral(signer: Signer, content: String, context: PublishContext) {
        val tags = arrayListOf(listOf("d", "general"))
        val event = signEvent(signer, 30315, content, tags)
        val pool = context.relayPool
        val element = Json.parseToJsonElement(event.toJson())
        val message = ArrayList<JsonElement>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, element, "element")
        broadcastEvent(message, element, message, pool)
        // The event reaches localEvents only after broadcastEvent returns; if broadcasting throws,
        // the local store is left unchanged.
        context.localEvents.insert(event)
    }

    private suspend fun stepDelayAndRetry(scheduler: RetryScheduler, firstValue: String, secondValue: String) {
        // Cancellation during this two-second wait prevents the retry call.
        delay(2000L)
        scheduler.retry(firstValue, secondValue)
    }

    private suspend fun stepPublishTagList(signer: Signer, tags: ArrayList<List<String>>, pool: RelayPool) {
        // Any Exception from signing through sending is caught, so a send that throws stops the
        // loop before the remaining default relays and no error is reported.
        try {
            val event = signEvent(signer, 10009, "", tags)
            val element = Json.parseToJsonElement(event.toJson())
            val message = ArrayList<JsonElement>()
            // The message text is built here as the JSON array ["EVENT", event] rather than
            // through broadcastEvent.
            message.add(JsonPrimitive("EVENT"))
            message.add(element)
            val text = JsonArray(message).toString()
            // The text is recorded once, before any relay is sent it.
            pool.recordOutgoing(text)
            for (relay in RelayDefaults.defaultRelays) {
                pool.send(relay, text)
            }
        } catch (e: Exception) {
            // Publishing errors are ignored.
        }
    }

    private suspend fun stepCollectRelayMessages(pool: RelayPool, key: String, listener: MessageListener) {
        // Uses ValueCollector mode 4 with the key and listener; this suspends for as long as
        // relayMessages keeps emitting.
        pool.relayMessages.collect(ValueCollector(key, 4, listener))
    }

    private suspend fun stepPublishDeletion(signer: Signer, tags: List<List<String>>, request: DeletionRequest) {
        val event = signEvent(signer, 5, "", tags)
        // A relayPool that is not a RelayPool throws a ClassCastException before anything is
        // broadcast.
        val pool = request.relayPool as RelayPool
        val element = Json.parseToJsonElement(event.toJson())
        val message = ArrayList<JsonElement>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, element, "element")
        broadcastEvent(message, element, message, pool)
    }

    private suspend fun stepRunStartup(scope: CoroutineScope, pool: RelayPool, coordinator: StartupCoordinator) {
        // Startup steps 0, 1 and 2 are launched only after awaitConnections(1, 5000L) returns.
        // They run concurrently in the caller's scope, so this step does not wait for them.
        pool.awaitConnections(1, 5000L)
        scope.launch(block = StartupStep(coordinator, pool, null, 0))
        scope.launch(block = StartupStep(coordinator, pool, null, 1))
        scope.launch(block = StartupStep(coordinator, pool, null, 2))
    }

    private suspend fun stepCollectEvents(pool: RelayPool, key: String, listener: EventListener) {
        pool.eventMessages.collect(ValueCollector(key, 5, listener))
    }

    private suspend fun stepPublishFollowList(viewModel: FollowViewModel, ownerKey: String, signer: Signer) {
        val follows = viewModel.loadFollowList()
        val pendingFollows = viewModel.pendingFollows
        val followListMissing = viewModel.followListMissing
        // With no pending change nothing is published.
        if (pendingFollows.value == null) {
            return
        }
        // A null or empty follow list sets the missing flag and leaves pendingFollows set, so a
        // later run can still publish it.
        if (follows == null || follows.isEmpty()) {
            followListMissing.value = true
            return
        }
        // pendingFollows is cleared before signing, so if signing or broadcasting throws, the
        // pending change is not kept for another run.
        viewModel.pendingFollows.value = null
        followListMissing.value = false
        // The contact entries built from ownerKey and follows become the tags of a kind 3 event,
        // which is broadcast and then added to the view model's event cache.
        val tags = toTagList(buildContactEntries(ownerKey, follows))
        val event = signEvent(signer, 3, "", tags)
        val pool = viewModel.relayPool
        val element = Json.parseToJsonElement(event.toJson())
        val message = ArrayList<JsonElement>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, element, "element")
        broadcastEvent(message, element, message, pool)
        viewModel.eventCache.add(event)
    }

    private suspend fun stepPublishDmRelays(urls: List<*>, signer: Signer, publisher: DmRelayPublisher) {
        val pool = publisher.relayPool
        // Each url becomes one relay tag; a non-String url throws before signing.
        val tags = urls.map { listOf("relay", it as String) }
        val event = signEvent(signer, 10050, "", tags)
        val element = Json.parseToJsonElement(event.toJson())
        val message = ArrayList<JsonElement>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, element, "element")
        message.add(element)
        val text = JsonArray(message).toString()
        // The same text is recorded, passed to processOwnEvent and then sent to each default relay
        // in turn.
        pool.recordOutgoing(text)
        pool.processOwnEvent(text)
        for (relay in RelayDefaults.defaultRelays) {
            pool.send(relay, text)
        }
        Log.d("StartupCoord", "Published default DM relay list (kind 10050)")
    }

    private suspend fun stepCollectProfile(profile: ProfileState, viewModel: UserProfileViewModel, key: String) {
        // The collector gets a mutable holder that starts as an empty list and can be read and
        // replaced across emissions.
        val previous = Ref.ObjectRef<Any?>()
        previous.element = emptyList<Any?>()
        qe.m_2.f(profile.profileFlow, ProfileCollector(viewModel, previous, key, profile, null))
    }

    private suspend fun stepLoadProfileFollows(discovery: FollowerDiscovery, pubkey: String, viewModel: UserProfileViewModel) {
        // Followers are read only after the qe.m_2.i call on discovery.loading returns.
        qe.m_2.i(discovery.loading, LoadingPredicate(2, 8, null))
        val followedBy = nd.n_2.c0(nd.n_2.g0(discovery.index.followersOf(pubkey)))
        Log.d("UserProfileVM", "Discovery finished, followedBy=" + followedBy.size + " for " + pubkey)
        // The log line and the published value use the same list, so the logged size matches what
        // followedBy receives.
        viewModel.followedBy.value = followedBy
    }

    private suspend fun stepCountEvents(manager: SubscriptionManager, key: String, counter: kotlin.jvm.internal.w_2) {
        // Uses ValueCollector mode 7, sharing the counter object with it across every emitted
        // message.
        manager.relayPool.eventMessages.collect(ValueCollector(key, 7, counter))
    }

    private suspend fun stepInvokeThenCancel(block: suspend (Any?) -> Any?, value: Any?, scope: CoroutineScope) {
        // If block throws, the scope is not cancelled.
        block(value)
        // The scope is cancelled with a new c1.h_2 as the cause only after block returns normally.
        scope.cancel(c1.h_2())
    }

    private suspend fun stepCollectSnapshots(scope: CoroutineScope, reader: () -> Any?, action: suspend (Any?) -> Any?) {
        // The holder starts empty and is shared with the collector in mode 7, which can keep a
        // value across emissions.
        val latest = Ref.ObjectRef<Any?>()
        f1.d_2.Z(reader).collect(b1.e7_2(latest, scope, action, 7))
    }

    private suspend fun stepHandlePointer(
        change: c1.l0_2,
        handler: suspend (c1.q_2, c1.l0_2) -> Any?,
        node: c1.t,
    ) {
        // The handler receives node.n, not the node itself, along with the change.
        handler(node.n, change)
    }

    private suspend fun stepHandlePointerPair(
        pair: Pair<*, *>,
        handler: suspend (c1.q_2, c1.l0_2, Any?) -> Any?,
        node: c1.t,
    ) {
        // The pair's first value must be a c1.l0_2; its second is passed on untyped.
        val change = pair.first as c1.l0_2
        val value = pair.second
        handler(node.n, change, value)
    }

    private suspend fun stepGuardedRun(scope: d0.j1_2, state: d0.o_2, block: suspend (d0.j1_2) -> Any?) {
        // state.d is true only while block runs and is reset even when block throws or is
        // cancelled.
        val active = state.d
        active.value = true
        try {
            block(scope)
        } finally {
            active.value = false
        }
    }

    // The block is wrapped in a kind-22 task, so state.d is held true while it runs. GuardedBlock
    // then runs with the target, state.c and state.b inside coroutineScope, which returns only
    // after every child it started has finished.
    private suspend fun stepLaunchPress(state: d0.o_2, target: z.v0_2, block: suspend (d0.j1_2) -> Any?) {
        val mutex = state.c
        val owner = state.b
        val guarded = SuspendTask(state, block, 22)
        coroutineScope(GuardedBlock(target, mutex, guarded, owner, null))
    }

    private suspend fun stepSetFlag(scope: d0.p_2, state: d0.q_2, block: d0.s2) {
        // The same pattern as stepGuardedRun: the flag is true for exactly the length of the call
        // and reset in finally.
        state.d.value = true
        try {
            block.invoke(scope)
        } finally {
            state.d.value = false
        }
    }

    private suspend fun stepDispatchEvent(event: b1.uc_2, handler: d0.q0_2, target: d0.v0_2) {
        // This step and stepDispatchDrag differ only in the event type and the number, 16 here and
        // 17 there, given to b1.e1_2.
        handler.invoke(b1.e1_2(event, 16, target))
    }

    private suspend fun stepDispatchDrag(event: d0.z1_2, handler: d0.q0_2, target: d0.b2_2) {
        handler.invoke(b1.e1_2(event, 17, target))
    }

    private suspend fun stepBindScope(scope: d0.j1_2, state: d0.b2_2, block: suspend (d0.z1_2) -> Any?) {
        // The scope is stored on state before the block starts, so code reached from the block
        // with state.i can read it.
        state.h = scope
        block(state.i)
    }

    private suspend fun stepOnPress(onPress: suspend (d0.d1_2, x1.c_2) -> Any?, scope: d0.d1_2, change: k2.r_2) {
        // Only change.c is passed on, wrapped in a new x1.c_2.
        onPress(scope, x1.c_2(change.c))
    }

    private suspend fun stepDetectGestures(scope: CoroutineScope, input: k2.c0_2, pressScope: d0.t2_2) {
        // UNDISPATCHED starts the launched block on the current thread until it first suspends, so
        // it is already running before aa.p6_2.b is called.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = d0.s2(pressScope, null))
        aa.p6_2.b(input, d0.z0(pressScope, scope, null))
    }
}
