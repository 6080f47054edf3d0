/*
 * Implements one FlowCollector whose emit branch is chosen by caseId, with four untyped captures
 * cast to what that branch needs. Several branches unpack a RelayEvent and filter by subscription
 * id and event kind before storing events, completing deferreds or updating view-model state.
 * Others handle a scroll index, a boolean flag, typed names, job replacement or counter events. A
 * capture of the wrong class fails its cast only when its branch runs, and recordTyping serves
 * case 7 alone.
 */
package app.events

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.feed.DraftsViewModel
import app.feed.FeedViewModel
import app.feed.ProfileListViewModel
import app.feed.SortComparator
import app.nostr2.GroupMetadata
import app.nostr.GroupParser
import app.nostr2.NwcConnection
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.relay.RelayConnection
import app.relay.RelayEvent
import app.nwc.NwcRepository as ChatService
import app.repo.EventRepository
import app.repo.RelaySubscriptionManager
import app.tasks.ChatServiceTask
import app.work.FeedViewModelTask
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import f1.*
import c1.d
import c1.e
import ge.a
import o0.b
import v0.b
import v0.j

class EventLambda(
	val firstCapture: Any,
	val secondCapture: Any,
	val thirdCapture: Any,
	val fourthCapture: Any,
	val caseId: Int,
) : FlowCollector<Any?> {

	// Adds the name to the active set for 1.5 s, first moving a pending amount for it into the totals
	suspend fun recordTyping(name: String) {
		val totals = fourthCapture as MutableState<Map<String, Long>>
		val pendingName = secondCapture as MutableState<String?>
		val pendingAmount = thirdCapture as MutableState<Long>
		val activeNames = firstCapture as MutableState<Set<String>>
		// The name is marked active before the pending check, so it shows as active even when no
		// amount moves.
		activeNames.value = activeNames.value + name
		if (name == pendingName.value) {
			// Only a positive pending amount is merged. Name and amount are cleared together so
			// the amount is not counted twice. Example: totals {a:5} with pending a and 3 become
			// {a:8}.
			if (pendingAmount.value > 0L) {
				totals.value = totals.value + (name to (totals.value.getOrDefault(name, 0L) + pendingAmount.value))
				pendingName.value = null
				pendingAmount.value = 0L
			}
		}
		// emit does not return during this delay, so the collector handles names one after
		// another, 1.5 s each.
		delay(1500L)
		val names = firstCapture as MutableState<Set<String>>
		names.value = names.value - name
	}

	override suspend fun emit(value: Any?) {
		when (caseId) {
			// === Lambda 0 ===
			0 -> {
					val source = firstCapture as h0.x_2

					val current = source.firstVisibleItemIndex
					// The index counts months from the start of the range. Index 14 gives
					// yearIndex 1 and month 3, so the date is March 1 of range.a + 1.
					val yearIndex = (current / 12)
					val month = (current % 12) + 1

					val callback = secondCapture as (Long) -> Unit
					val model = thirdCapture as c1.v_2
					val range = fourthCapture as ge.d_2
					val year = (yearIndex + range.a)
					val modelImpl = model as c1.w_2
					val result = modelImpl.d(LocalDate.of(year, month, 1)).e
					callback(result)
			}
			// === Lambda 1 ===
			1 -> {
					val event = (value as RelayEvent).event
					val relayUrl = (value as RelayEvent).relayUrl
					val subId = (value as RelayEvent).subscriptionId
					// Only the two comment subscriptions and kinds 1 or 1111 pass. An id already
					// in articlesById is skipped entirely, so a copy from a second relay adds no
					// relay hint.
					if (subId == "article-comments" || subId == "article-comments-etag") {
						val evt = event
						if (evt.kind == 1 || evt.kind == 1111) {
							if (!(firstCapture as FeedViewModel).articlesById.containsKey(evt.id)) {
								(firstCapture as FeedViewModel).articlesById[evt.id] = evt
								(secondCapture as EventRepository).storeEvent(evt)
								(secondCapture as EventRepository).addRelayHint(evt.id, relayUrl)
								// A profile fetch is queued only for authors not yet in the
								// repository.
								if ((secondCapture as EventRepository).getProfile(evt.pubkey) == null) {
									RelaySubscriptionManager.queuePubkeyWithoutHints((thirdCapture as RelaySubscriptionManager), evt.pubkey)
								}
								synchronized((firstCapture as FeedViewModel).knownIds) {
									(firstCapture as FeedViewModel).knownIds.add(evt.id)
								}
								val viewModel = firstCapture as FeedViewModel
								val key = fourthCapture as String
								// Any earlier poll job is cancelled first, so each new comment
								// restarts the FeedViewModelTask instead of starting a second one.
								val activeJob = viewModel.pollJob
								activeJob?.cancel()
								viewModel.pollJob = viewModel.viewModelScope.launch(block = FeedViewModelTask(viewModel, key, null, 10))
							}
						}
					}
			}
			// === Lambda 2 ===
			2 -> {
					val event = (value as RelayEvent).event
					// Accepts only events from the scheduler relay under the captured
					// subscription, and only kind 1 events signed with the current signer's
					// pubkey.
					if ((value as RelayEvent).relayUrl == "wss://scheduler.example" && (value as RelayEvent).subscriptionId == (firstCapture as String)) {
						val evt = event
						if (evt.kind == 1 && evt.pubkey == (secondCapture as Signer).pubkey()) {
							(thirdCapture as Job).cancel()
							(fourthCapture as DraftsViewModel).saving.value = false
							val drafts = (fourthCapture as DraftsViewModel).drafts.value.toMutableList()
							// The job is cancelled and saving is cleared even for a duplicate. The
							// event is added and the list re-sorted with SortComparator(3) only
							// when no draft has its id.
							if (drafts.none { it.id == evt.id }) {
								drafts.add(evt)
								(fourthCapture as DraftsViewModel).drafts.value = drafts.sortedWith(SortComparator(3))
							}
						}
					}
			}
			// === Lambda 3 ===
			3 -> {
					val subId = (value as RelayEvent).subscriptionId
					val relayUrl = (value as RelayEvent).relayUrl
					val event = (value as RelayEvent).event
					// Metadata (39000) and members (39002) come on separate subscriptions and are
					// both keyed by relayUrl|groupId, so one group seen on two relays yields two
					// entries. putIfAbsent keeps the first metadata, while members are overwritten
					// by the latest.
					if (subId == (firstCapture as String) && event.kind == 39000) {
						val nostrGroup = GroupParser.parseMetadata(event)
						if (nostrGroup != null) {
							(secondCapture as ConcurrentHashMap<String, Pair<String, GroupMetadata>>).putIfAbsent("$relayUrl|${nostrGroup.id}", relayUrl to nostrGroup)
						}
					} else if ((value as RelayEvent).subscriptionId == (thirdCapture as String) && event.kind == 39002) {
						// A members event with no d tag of at least two entries ends this emit
						// without storing anything.
						val groupId = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return
						val members = GroupParser.parseMembers(event)
						(fourthCapture as ConcurrentHashMap<String, List<*>>).put("$relayUrl|$groupId", members)
					}
			}
			// === Lambda 4 ===
			4 -> {
					val subId = (value as RelayEvent).subscriptionId
					val relayUrl = (value as RelayEvent).relayUrl
					val event = (value as RelayEvent).event
					// Each kind completes its own deferred, so later events leave the first result
					// in place. Metadata that fails to parse is completed as null.
					if (subId == (firstCapture as String) && event.kind == 39000) {
						val meta = GroupParser.parseMetadata(event)
						Log.d("GroupListVM", "[preview] got metadata name=${meta?.name} from $relayUrl")
						(secondCapture as CompletableDeferred<Any?>).complete(meta)
					} else if ((value as RelayEvent).subscriptionId == (thirdCapture as String) && event.kind == 39002) {
						val members = GroupParser.parseMembers(event)
						Log.d("GroupListVM", "[preview] got members count=${members.size} from $relayUrl")
						(fourthCapture as CompletableDeferred<Any?>).complete(members)
					}
			}
			// === Lambda 5 ===
			5 -> {
					val subId = (value as RelayEvent).subscriptionId
					val event = (value as RelayEvent).event
					if (subId == (firstCapture as String)) {
						val evt = event
						// The pubkey is marked seen before parsing, so only the first kind 0 event
						// per pubkey is stored, even if ProfileData.parse returns null for it.
						if (evt.kind == 0 && !(secondCapture as MutableSet<String>).contains(evt.pubkey)) {
							(secondCapture as MutableSet<String>).add(evt.pubkey)
							(thirdCapture as EventRepository).storeEvent(evt)
							val p = ProfileData.parse(evt)
							if (p != null) {
								val busyState = (fourthCapture as ProfileListViewModel).busyState
								busyState.value = nd.n_2.Q(p, busyState.value)
							}
						}
					}
			}
			// === Lambda 6 ===
			6 -> {
					val isInRange = value as Boolean
					val options = thirdCapture as v0.c1_2
					val state = firstCapture as o0.h1_2
					// If the flag is false or state.b() is false, only o0.c1_2.k runs and the rest
					// is skipped.
					if (!isInRange || !state.b()) {
						o0.c1_2.k(state)
						return
					}
					o0.c1_2.o(secondCapture as f3.c0_2, state, options.j(), fourthCapture as f3.n_2, options.b)
			}
			// === Lambda 7 ===
			7 -> {
					recordTyping(value as String)
			}
			// === Lambda 8 ===
			8 -> {
					val newValue = value

					// The previous job is cancelled and joined before the next launch, so jobs for
					// successive values never overlap. UNDISPATCHED runs the new block in this
					// call until its first suspension.
					val previous = (firstCapture as Ref.ObjectRef<Job?>).element
					if (previous != null) {
						previous.cancel(re.k("Child of the scoped flow was cancelled"))
						previous.join()
					}
					(firstCapture as Ref.ObjectRef<Job?>).element = (secondCapture as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = re.h_2(thirdCapture as re.j_2, fourthCapture as FlowCollector<Any?>, newValue, null))
			}
			// === Lambda 9 ===
			9 -> {
					val connected = value as Boolean
					val svc = firstCapture as ChatService
					svc.connected.value = connected
					// connected is written in both cases. A connect posts a status and launches a
					// ChatServiceTask in the captured scope, while a disconnect only clears ready.
					if (connected) {
						svc.postStatus("Relay connected")
						(secondCapture as CoroutineScope).launch(block = ChatServiceTask(svc, thirdCapture as RelayConnection, fourthCapture as NwcConnection, null, 29))
					} else {
						svc.ready.value = false
					}
			}
			// === Lambda 10 ===
			else -> {
					val emitted = value as f0.j_2
					val recentCount = firstCapture as Ref.IntRef
					val continuityCount = secondCapture as Ref.IntRef
					val pendingCount = thirdCapture as Ref.IntRef
					// Each emitted type moves one of three counters by one, and any other type
					// leaves them unchanged. A flag stays true while its counter is above zero, so
					// two increments and one decrement still give true.
					when (emitted) {
						is f0.n_2 -> recentCount.element++
						is f0.o_2 -> recentCount.element--
						is f0.m_2 -> recentCount.element--
						is f0.h_2 -> continuityCount.element++
						is f0.i_2 -> continuityCount.element--
						is f0.d_2 -> pendingCount.element++
						is f0.e_2 -> pendingCount.element--
					}
					val hasRecent = recentCount.element > 0
					val hasContinuity = continuityCount.element > 0
					val hasPending = pendingCount.element > 0
					// Update the node's flags and redraw it if any of them changed
					val svc = fourthCapture as z.v_2
					val changed = (svc.q != hasRecent) ||
						(svc.r != hasContinuity) ||
						(svc.s != hasPending)
					if (changed) {
						svc.q = hasRecent
						svc.r = hasContinuity
						svc.s = hasPending
						q2.f_2.n(svc)
					}
			}
		}
	}
}
