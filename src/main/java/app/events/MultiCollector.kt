/*
 * Routes every value from a flow to one of about twenty handlers, picked by the integer `kind`
 * fixed at construction. The three untyped fields `owner`, `state` and `sink` are cast to whatever
 * the chosen branch expects. Callers must pair each kind with matching objects, or the first
 * emission throws a ClassCastException. Branches cover interaction tracking, relay events for
 * profiles, threads, drafts and relay lists, notification sound and haptics, reconnect decisions,
 * scroll direction, and generic operators such as latest-only, distinct, drop-while and context
 * switching. Many branches keep lists, `Ref` holders or Compose states across emissions, so each
 * instance should serve a single collection.
 */
package app.events

import android.os.VibrationEffect
import android.util.Log
import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.feed.ChatViewModel
import app.feed.DraftsViewModel as ComposeViewModel
import app.feed.NotifSettings
import app.feed.NotifType
import app.feed.ProfileEditorViewModel
import app.feed.SortComparator
import app.feed.ThreadViewModel
import app.nostr.EventTags
import app.nostr2.DraftPreviewParser
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.nostr2.TrackedItem
import app.relay.LifecycleReconnector
import app.relay.NetworkAvailable
import app.relay.NetworkEvent
import app.relay.RelayEvent
import app.repo.ContactManager
import app.repo.EventRepository2
import app.repo.NotePublication
import app.repo.ProgressEvent
import app.repo.RelaySubscriptionManager
import app.repo.DeletedEventsRepository as ZapStore
import app.screens.ListState
import app.screens.LoadedListState
import app.screens.ReadReceipt
import app.ui.VibratorHolder
import app.ui2.NotificationSoundPlayer
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import f1.*

/**
 * Flow collector that dispatches each emitted value to one of several handlers based on [kind].
 */
class MultiCollector : FlowCollector<Any?> {

    // Values 0 through 19 have their own branches; any other value falls through to
    // `handleHighlight`, which treats the emitted value as a String.
    val kind: Int
    // The meaning and runtime type of `owner`, `state` and `sink` depend entirely on `kind`; each
    // branch documents its expectations only through its casts.
    val owner: Any?
    val state: Any?
    val sink: Any?

    constructor(state: Any?, sink: Serializable?, owner: ArrayList<*>?, kind: Int) {
        // This constructor takes `state`, then `sink`, then `owner`, unlike the second
        // constructor, so callers must mind the argument order. Its list-typed `owner` and
        // Serializable `sink` fit branches such as 6 and 15.
        this.kind = kind
        this.state = state
        this.sink = sink
        this.owner = owner
    }

    // General form in `owner`, `state`, `sink` order, usable for any kind.
    constructor(owner: Any?, state: Any?, sink: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.sink = sink
    }

    // Fixes the kind at 13. `owner` keeps the context, `state` holds the result of `se.b_2.m` on
    // that context, and `sink` wraps the downstream `emit`, all for use in branch 13.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 13
        this.owner = context
        this.state = se.b_2.m(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.sink = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val arg = value as Interaction
                // The list in `owner` persists between emissions, so an end interaction whose
                // start was never recorded simply removes nothing.
                val featured = owner as ArrayList<Interaction>
                // Track active interactions: starts are added, their ends remove the matching start
                when (arg) {
                    is HoverInteraction.Enter -> featured.add(arg)
                    is HoverInteraction.Exit -> featured.remove(arg.enter)
                    is FocusInteraction.Focus -> featured.add(arg)
                    is FocusInteraction.Unfocus -> featured.remove(arg.focus)
                    is PressInteraction.Press -> featured.add(arg)
                    is PressInteraction.Release -> featured.remove(arg.press)
                    is PressInteraction.Cancel -> featured.remove(arg.press)
                }
                // Animate towards the most recent active interaction
                val emit = featured.lastOrNull()
                (state as CoroutineScope).launch {
                    (sink as InteractionAnimator).animateTo(emit)
                }
            }
            // Draft events are handled by `handleEvent`, with `owner` as the signer, `state` as
            // the deletion store and `sink` as the drafts view model.
            1 -> handleEvent(value as NostrEvent)
            2 -> {
                val relayEvent = value as RelayEvent
                val repo = state as EventRepository2
                val pubHex = owner as String
                val ev = relayEvent.event
                val editor = sink as ProfileEditorViewModel
                // Only kind 0 events for the profile being edited, from the "editprofile"
                // subscription, are applied; everything else is ignored.
                if (relayEvent.subscriptionId == "editprofile" && ev.kind == 0 && ev.pubkey == pubHex) {
                    // The event goes into the repository first and the profile is then read back,
                    // so the editor fields reflect the repository's view rather than the raw
                    // event.
                    repo.processEvent(ev)
                    val p = repo.getProfile(pubHex)
                    if (p != null) {
                        // A blank display name falls back to `name`, then to an empty string; for
                        // example, display name "  " with name "bob" yields "bob".
                        editor.name.value = p.displayName?.takeIf { it.isNotBlank() } ?: p.name ?: ""
                        editor.about.value = p.about ?: ""
                        editor.picture.value = p.picture ?: ""
                        editor.website.value = p.website ?: ""
                        editor.banner.value = p.banner ?: ""
                        editor.lud16.value = p.lud16 ?: ""
                    }
                }
            }
            // Completes the deferred on the first event that matches both the subscription id and
            // the predicate. Later matches call `complete` again, which has no effect on an
            // already completed deferred.
            3 -> {
                val relayEvent = value as RelayEvent
                val subId = owner as String
                val matches = state as (NostrEvent) -> Boolean
                if (relayEvent.subscriptionId != subId) return
                if (!matches(relayEvent.event)) return
                (sink as CompletableDeferred<Unit>).complete(Unit)
            }
            4 -> {
                val relayEvent = value as RelayEvent
                val ev = relayEvent.event
                val url = relayEvent.relayUrl
                val subId = relayEvent.subscriptionId
                // Only process events from the thread-root or thread-replies subscriptions
                if (subId == "thread-root" || subId == "thread-replies") {
                    val userRef = owner as EventRepository2
                    // Deletion events (kind 5) are passed to the repository even if they do not
                    // reference this thread.
                    if (ev.kind == 5) {
                        userRef.processEvent(ev)
                    } else if (ev.kind == 1 || ev.kind == 1111) {
                        val repo = userRef.deletions
                        // Skip events already known to be deleted
                        if (repo == null || !repo.isIdDeleted(ev.id)) {
                            userRef.storeEvent(ev)
                            // Track which relay delivered this event
                            userRef.addSeenRelay(ev.id, url)
                            if (!EventTags.isExcluded(ev)) {
                                val vm = state as ThreadViewModel
                                val rootId = vm.rootId
                                // Accept the root itself or events with an e/E tag pointing at the root
                                val isRootReply = ev.id == rootId ||
                                    ev.tags.any { tag -> tag.size >= 2 && (tag[0] == "e" || tag[0] == "E") && tag[1] == rootId }
                                if (isRootReply) {
                                    // `isNew` is read before the map write, so a copy of the same
                                    // event from a second relay still replaces the map entry but
                                    // neither requests the profile again nor re-queues the id.
                                    val isNew = !vm.events.containsKey(ev.id)
                                    vm.events[ev.id] = ev
                                    // Root event arrived: update the main thread UI
                                    if (ev.id == vm.rootId) {
                                        vm.rootEvent.value = ev
                                    }
                                    if (isNew) {
                                        // Request the author's profile if it is not cached
                                        if (userRef.getProfile(ev.pubkey) == null) {
                                            (sink as RelaySubscriptionManager).requestProfile(ev.pubkey)
                                        }
                                        // `pendingIds` is guarded by its own monitor; any other
                                        // code touching it must lock the same object before
                                        // `processPending` drains it.
                                        synchronized(vm.pendingIds) { vm.pendingIds.add(ev.id) }
                                        vm.processPending()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                // Each emission is a map whose values are `NotePublication`s, and it is turned
                // into the list of this user's status-0 events.
                val downstream = owner as FlowCollector<List<NostrEvent>>
                val pubkey2 = value as Map<*, *>
                val list = pubkey2.values.toList()
                val snaps = list.map { it as NotePublication }
                val pending = snaps.filter { it.status() == 0 }.map { it.event }
                val mine = pending.filter { it.pubkey == state as String }
                // Drop events already known to be deleted
                val toSign = mine.filter { (sink as EventRepository2).deletions?.isEventDeleted(it) != true }
                // A list is emitted on every upstream value, even an empty one.
                downstream.emit(toSign)
            }
            6 -> {
                val relayEvent = value as RelayEvent
                // `state` holds the subscription id; `sink` is the set of ids already seen and
                // `owner` the list being filled.
                val subId = relayEvent.subscriptionId
                val ev = relayEvent.event
                // Collect each event of the subscription only once
                if (subId == state as String && (sink as LinkedHashSet<String>).add(ev.id)) {
                    (owner as ArrayList<NostrEvent>).add(ev)
                }
            }
            // Keeps a single running action: `owner` holds the current job, `state` the scope and
            // `sink` the action.
            7 -> {
                // Cancel previous task before starting a new one
                val existing = (owner as Ref.ObjectRef<Job?>).element
                if (existing != null) {
                    existing.cancel(c1.h_2())
                    // Joining waits until the cancelled job has fully finished, so its cleanup
                    // completes before the new action starts.
                    existing.join()
                }
                // Launch the action for the new value
                val scope = state as CoroutineScope
                val action = sink as suspend (Any?) -> Unit
                // With UNDISPATCHED the action starts on the current thread and runs until its
                // first suspension before `emit` returns.
                val newTask = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    action(value)
                }
                (owner as Ref.ObjectRef<Job?>).element = newTask
            }
            // Back-gesture progress is forwarded only while the list in `owner` has more than one
            // entry; with zero or one entry neither the flag nor the progress is touched.
            8 -> {
                val batch = value as BackEventCompat
                val settled = owner as State<List<*>>

                if (settled.value.size > 1) {
                    (state as MutableState<Boolean>).value = true
                    (sink as MutableFloatState).floatValue = batch.progress
                }
            }
            9 -> {
                // The number is treated as an event kind, and several kinds share a notification
                // type; for example, 6 and 16 both map to REPOSTS.
                val category = (value as Number).toInt()
                // Only react while notifications are active
                if ((sink as MutableState<Boolean>).value) {
                    // For example, kind 7 with REACTIONS disabled produces no alert, while kind 4
                    // maps to null and alerts whenever the active flag is set.
                    val enabled = (owner as NotifSettings).enabledTypes.value
                    val notifCategory = when (category) {
                        1 -> NotifType.MENTIONS
                        16 -> NotifType.REPOSTS
                        1018 -> NotifType.VOTES
                        6 -> NotifType.REPOSTS
                        7 -> NotifType.REACTIONS
                        else -> null
                    }
                    // Kinds without a category always alert; others only when their type is enabled
                    if (notifCategory == null || notifCategory in enabled) {
                        // Play sound only if enabled
                        val player = state as NotificationSoundPlayer
                        // A missing sound pool skips only the sound; the call plays at volume 0.2
                        // on both channels, priority 1, no loop and normal rate, and vibration
                        // still follows.
                        if (player.enabled) player.soundPool?.play(player.soundId, 0.2f, 0.2f, 1, 0, 1.0f)
                        // Trigger haptic feedback
                        VibratorHolder.vibrator?.vibrate(VibrationEffect.createOneShot(30, 80))
                    }
                }
            }
            // `owner` is the settings object, `state` the flag raised for one second and `sink`
            // the flag gating vibration.
            10 -> {
                pulseVibration()
            }
            11 -> {
                // The holder is updated only when a value is forwarded, so each comparison is
                // against the last forwarded value rather than the last received one. With
                // equality as the check, 1, 1, 2 forwards 1 and 2.
                val lastEmittedHolder = state as Ref.ObjectRef<Any?>
                val distinct = owner as qe.f_2<*>
                val previous = lastEmittedHolder.element

                // Forward the first value and every value not equivalent to the previous one
                if (previous === re.c_2.b ||
                    !(distinct.b as (Any?, Any?) -> Boolean).invoke(previous, value)
                ) {
                    lastEmittedHolder.element = value
                    (sink as FlowCollector<Any?>).emit(value)
                }
            }
            // Drop-while behaviour: once the flag in `owner` is set, the predicate in `sink` is
            // never called again. With predicate x < 3, the values 1, 2, 3, 1 emit 3 and 1.
            12 -> {
                val canceller = owner as Ref.BooleanRef
                // Once a value has passed the predicate, forward everything directly
                if (canceller.element) {
                    (state as FlowCollector<Any?>).emit(value)
                    return
                }
                val join = sink as suspend (Any?) -> Boolean
                val elvisR = join.invoke(value)
                // Drop values while the predicate holds
                if (elvisR) return
                canceller.element = true
                (state as FlowCollector<Any?>).emit(value)
            }
            // All work is delegated to `re.c_2.b`, using the context, state and emit wrapper
            // captured by the third constructor.
            13 -> {
                // Emit downstream within the collector's context
                re.c_2.b(owner as CoroutineContext, value, state as Any, sink as suspend (Any?) -> Unit)
            }
            // `owner` marks whether the first network event is still pending, `state` holds the
            // last known network handle (null after a loss), and `sink` performs reconnects.
            14 -> {
                val incoming = value as NetworkEvent
                val isFirst = owner as Ref.BooleanRef
                val tracked = state as Ref.ObjectRef<Long?>
                val reconnector = sink as LifecycleReconnector
                if (incoming is NetworkAvailable) {
                    if (isFirst.element) {
                        // First event after subscription : don't reconnect
                        Log.d("RelayLifecycleMgr", "Initial network state: handle=${incoming.handle}")
                        tracked.element = incoming.handle
                        isFirst.element = false
                    } else {
                        // Subsequent : check if network actually changed
                        val lastKnown = tracked.element
                        // An unchanged handle does nothing. Handles 5 then 7 outside the resume
                        // window request `requestReconnect(true, false)`; a loss followed by
                        // handle 7 requests `requestReconnect(false, false)`.
                        if (lastKnown != null && lastKnown != incoming.handle) {
                            // Within the resume window the new network is tracked but no reconnect is requested
                            if (System.currentTimeMillis() < reconnector.resumeWindowEnd) {
                                Log.d("RelayLifecycleMgr", "Network changed ($lastKnown → ${incoming.handle}), suppressed (within resume window)")
                                tracked.element = incoming.handle
                                return
                            }
                            Log.d("RelayLifecycleMgr", "Network changed ($lastKnown → ${incoming.handle}), requesting reconnect")
                            tracked.element = incoming.handle
                            reconnector.requestReconnect(true, false)
                        } else if (tracked.element == null) {
                            // Network restored after loss
                            Log.d("RelayLifecycleMgr", "Network restored, requesting reconnect")
                            tracked.element = incoming.handle
                            reconnector.requestReconnect(false, false)
                        }
                    }
                } else {
                    // NetworkLost : clear tracked network so restore triggers reconnect
                    Log.d("RelayLifecycleMgr", "Network lost")
                    tracked.element = null
                    // Clearing the first-event flag makes the next available event take the
                    // restore path instead of being recorded silently as the initial state.
                    isFirst.element = false
                }
            }
            15 -> {
                val ev = value as RelayEvent
                val manager = state as ContactManager
                val subId = ev.subscriptionId
                val nostrEvent = ev.event
                // Route kind 10002 events of the relay-list subscriptions
                if (subId.startsWith("extnet-rl-", false) && nostrEvent.kind == 10002) {
                    // Parse and cache the relay list
                    manager.relayLists.update(nostrEvent)
                    // Increment and update progress
                    val received = (sink as AtomicInteger).incrementAndGet()
                    // The total is the size of the list in `owner`; for example, the third relay
                    // list of ten requested yields ProgressEvent(3, 10).
                    manager.fetchProgress.value = ProgressEvent(received, (owner as ArrayList<*>).size)
                }
            }
            16 -> {
                // The stored function in `sink` is only called when the emitted Boolean is true,
                // because `&&` short-circuits.
                val holder = state as y.m1_2<*>
                // True only when the emitted flag is set and the stored check passes
                (owner as MutableState<Boolean>).value = (value as Boolean) &&
                    ((sink as State<*>).value as (Any?, Any?) -> Boolean).invoke(holder.currentState, holder.targetState)
            }
            17 -> {
                val pubkey = value as String
                val elapsed = sink as MutableLongState
                val current = state as MutableState<TrackedItem?>

                val lastPeer = current.value
                // Nothing happens unless the emitted key matches the current item, and after one
                // accounting the current item is null, so a repeated emission of the same key is
                // ignored.
                if (lastPeer == null || pubkey != lastPeer.key) return

                // Add the elapsed seconds to the running total for this item
                val totals = owner as MutableMap<String, Long>
                val previous = totals[lastPeer.id]
                // Elapsed milliseconds are turned into whole seconds by integer division: 2500 ms
                // on top of a previous 10 gives 12, and the remainder is discarded.
                totals[lastPeer.id] = elapsed.longValue / 1000 + (previous ?: 0L)
                current.value = null
                elapsed.longValue = 0L
            }
            18 -> {
                val pair = value as Pair<*, *>
                val root = pair.first as String

                // The pair carries the new text and its selection; `state` exposes the text the
                // view model currently holds.
                val eventsKey = pair.second as TextRange
                val convos = state as State<String>

                // Only react when the text actually changed
                if (root != convos.value) {
                    (owner as ChatViewModel).onTextChanged(root)
                    (sink as MutableState<TextFieldValue>).value = TextFieldValue(root, eventsKey)
                }
            }
            19 -> {
                // Emit type: Pair<Int, Int> (firstVisibleItemIndex, firstVisibleItemScrollOffset)
                val pair = value as Pair<*, *>
                val scroll = state as MutableIntState
                val firstIdx = (pair.first as Number).toInt()
                val offset = (pair.second as Number).toInt()

                // Position moved towards the start of the list since the last emission
                val owner = owner as MutableIntState
                // The check is true when the first visible index dropped, or stayed the same with
                // a smaller offset. From (5, 100), moving to (5, 40) gives true, while moving to
                // (0, 0) is cleared by the start-of-list check.
                val atBottom = firstIdx < owner.intValue || (firstIdx == owner.intValue && offset < scroll.intValue)

                // Position is at the very start of the list
                val nearTop = firstIdx <= 0 && offset <= 0

                (sink as MutableState<Boolean>).value = atBottom && !nearTop
                // The stored position is updated after the comparison, so the next emission is
                // measured against this one; the caller supplies the starting values.
                owner.intValue = firstIdx
                scroll.intValue = offset
            }
            else -> handleHighlight(value as String)
        }
    }

    // When the value equals the string in `owner`, the list state becomes a receipt in seconds:
    // 12345 ms of a loaded list gives 12, and an unloaded list gives 0. Any other value is
    // flashed. Because `emit` suspends during the delay, upstream waits for the 1.5 seconds.
    suspend fun handleHighlight(nostrEvent: String) {
        val highlightId = state as MutableState<ListState?>
        val clearJob = owner as String
        if (nostrEvent == clearJob) {
            val load = highlightId.value as? LoadedListState
            highlightId.value = ReadReceipt(load?.millis?.div(1000) ?: 0L)
        } else {
            // Mark the key for 1.5 seconds
            val flashTarget = sink as MutableState<Set<String>>
            flashTarget.value = flashTarget.value + nostrEvent
            delay(1500)
            flashTarget.value = flashTarget.value - nostrEvent
        }
    }

    // The one-second delay suspends the caller's emission. The vibration check re-reads the
    // enabled types afterwards, so disabling DMs during that second also stops the vibration.
    suspend fun pulseVibration() {
        val playSound = state as MutableState<Boolean>
        val jobState = sink as MutableState<Boolean>
        val notifState = owner as NotifSettings
        // Raise the flag for one second while DM notifications are enabled
        if (NotifType.DMS in notifState.enabledTypes.value) {
            playSound.value = true
            delay(1000)
            playSound.value = false
        }
        // Vibrate only if active and DM notifications are enabled
        if (jobState.value && NotifType.DMS in notifState.enabledTypes.value) {
            VibratorHolder.vibrator?.vibrate(VibrationEffect.createOneShot(80, 150))
        }
    }

    // Handles only the signer's own kind 31234 events. It removes a draft when its address is
    // deleted or its content is blank, and otherwise parses and upserts a preview in the drafts
    // list.
    suspend fun handleEvent(nostrEvent: NostrEvent) {
        val local = owner as Signer
        // Only process our own kind 31234 events
        if (nostrEvent.kind != 31234 || nostrEvent.pubkey != local.publicKey()) return

        // Extract the d-tag
        val dTag = nostrEvent.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)

        // Fast path : a deleted draft is removed without decoding
        if (dTag != null) {
            // With no deletion store the fast path is skipped and the event goes straight to
            // decoding.
            val lastResult = state as ZapStore?
            if (lastResult != null && lastResult.isAddressDeleted(31234, local.publicKey(), dTag)) {
                val drafts = sink as ComposeViewModel
                drafts.draftPreviews.value = drafts.draftPreviews.value.filter { it.dTag != dTag }
                return
            }
        }

        try {
            // Decrypt the content
            val applied = if (nostrEvent.content.isBlank()) "" else local.decrypt(nostrEvent.content, local.publicKey())
            val targetList = applied

            // Blank content: remove the draft with this d-tag
            if (targetList.isBlank()) {
                // Without a d-tag there is no key to remove by, so a blank draft without one is
                // ignored.
                val key = dTag ?: return
                val inner = sink as ComposeViewModel
                inner.draftPreviews.value = inner.draftPreviews.value.filter { it.dTag != key }
                return
            }

            // A null parse result leaves the list unchanged.
            val p = DraftPreviewParser.parse(targetList, nostrEvent)

            // If preview parsed, upsert it
            if (p != null) {
                val drafts = sink as ComposeViewModel
                val snapshot = drafts.draftPreviews.value.toMutableList()
                val upsertList = p
                val existingIdx = snapshot.indexOfFirst { it.dTag == upsertList.dTag }
                // Replace existing draft or append new one
                if (existingIdx >= 0) {
                    snapshot[existingIdx] = upsertList
                } else {
                    snapshot.add(upsertList)
                }
                // The whole list is re-sorted after each upsert, so an appended draft does not
                // stay at the end.
                drafts.draftPreviews.value = snapshot.sortedWith(SortComparator(2))
            }
        } catch (e: Exception) {
            // Not a draft or decoding failed : ignore
        }
    }
}
