/*
 * Routes each value a flow emits to one of many handlers chosen by the integer mode, using the two
 * constructor slots as that handler's context, such as state holders, view models, downstream
 * collectors, predicates or mutable refs. Several modes forward to a downstream collector and make
 * the flow skip the first value, stop early, act on every value or remap pointer events. Others
 * update UI state, view-model lists or scan progress. The slots' types must match the mode,
 * because every cast is unchecked against the mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.flow.a0_2
import app.flow.b_2
import app.flow.c0_2
import app.flow.i_2
import app.flow.s_2
import app.flow.w_2
import app.feed.ChatService
import app.feed.DmConversationViewModel
import app.feed.EventSink
import app.feed.InputController
import app.feed.ProfileViewModel
import app.feed.SortComparator
import app.feed.TimestampComparator
import app.nostr.EventTags
import app.nostr2.NostrEvent
import app.relay.RelayEvent
import app.repo.Clock
import app.repo.ContactSession
import app.repo.ScanProgress
import app.ui.DateFormats
import app.ui.SearchIdle
import app.ui.SearchQuery
import app.events.xe_2
import c1.o0_2
import app.ui.sc_2
import app.multi.l2_2
import app.multi.y0
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import o0.i1_2
import z2.j0_2
import f1.*
import x1.*
import y1.*
import f3.*
import z2.*
import y.*

/** A single collector serving many flows; [mode] selects what an emitted value does. */
class ActionCollector(
    @JvmField val first: Any?,
    @JvmField val mode: Int,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    /** Emits [SharingCommand.START] once, when the subscription count first turns positive. */
    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // A zero or negative count is ignored, and nothing here ever emits a stop command.
        if (count > 0) {
            // The shared flag lives in the first slot, so every call on this instance sees the
            // same flag.
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    // The same collector instance handles every value, so any state that lasts across values lives
    // in the refs held by the two slots.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val data = value
        when (mode) {
            // Press events build a fresh strategy and store it in sink.j. Release and cancel
            // events call d() on whatever strategy is stored, if one exists. Any other event goes
            // to sink.b with the scope from the second slot.
            0 -> {
                val event = data as f0.j_2
                val sink = first as b_2
                if (event is f0.n_2) {
                    // The factory is created on first use and cached in sink.h, so later presses
                    // reuse it.
                    val factory = sink.h ?: a0_2.a(sink.g).also { sink.h = it }
                    val strategy = factory.a(sink)
                    // The strategy reads the current values of sink.e and sink.f at press time,
                    // not values captured earlier.
                    strategy.b(event, sink.c, sink.l, sink.m, (sink.e.getValue() as y1.v_2).a, (sink.f.getValue() as i_2).d, sink.n)
                    sink.j.setValue(strategy)
                } else if (event is f0.o_2) {
                    (sink.j.getValue() as s_2?)?.d()
                } else if (event is f0.m_2) {
                    (sink.j.getValue() as s_2?)?.d()
                } else {
                    // Handled only by events that are none of the three press, release or cancel
                    // types.
                    sink.b.b(event, second as CoroutineScope)
                }
            }
            // If the event is of type p_2, the sink.y flag chooses between Z0 and z. Any other
            // event goes to a c0_2 that is built once, stored in sink.v and registered through
            // q2.f_2.n on creation.
            1 -> {
                val event = data as f0.j_2
                val sink = first as w_2
                if (event is f0.p_2) {
                    if (sink.y) sink.Z0(event) else sink.z.a(event)
                } else {
                    (sink.v ?: c0_2(sink.q, sink.t).apply { q2.f_2.n(sink); sink.v = this })
                        .b(event, second as CoroutineScope)
                }
            }
            // Keeps a running count of presses minus releases and cancels, and treats the node as
            // pressed while the count is above zero. For example, press, press and release leave
            // 1, so the node stays pressed.
            2 -> {
                val event = data as f0.j_2
                val pressCount = first as Ref.IntRef
                if (event is f0.n_2) pressCount.element++
                else if (event is f0.o_2) pressCount.element--
                else if (event is f0.m_2) pressCount.element--

                val stateChanged = pressCount.element > 0
                val node = second as xe_2
                // Writes and notifies only when the flag actually flips, so repeated values do not
                // notify again.
                if (node.r != stateChanged) {
                    node.r = stateChanged
                    q2.f_2.o(node)
                }
            }
            // The emitted value is not used; each emission only triggers a fresh read of the
            // entries for the conversation key.
            3 -> {
                val sink = first as DmConversationViewModel
                val timeline = second as Clock
                sink.messages.value = timeline.entriesFor(sink.conversationKey)
            }
            // The emitted value is compared with the stored key using ==, so two nulls also count
            // as a match.
            4 -> if (data as String? == first as String?) (second as EventSink).activeJob.cancel(null)
            // Stops the loading indicator only when the emitted key equals the key in the first
            // slot.
            5 -> if (data as String? == first as String?) (second as ChatService).loading.value = false
            6 -> {
                // Each buffer is merged into the three lists held by the view model.
                val buffer = data as List<NostrEvent>
                val vm = second as ProfileViewModel
                val loadedIds = first as Ref.ObjectRef<Any?>

                // The id set is replaced with only this buffer's ids, not added to the earlier
                // set.
                loadedIds.element = buffer.map { it.id }.toSet()
                // Comments (kind 1111) and kind-1 replies go to one list, everything else to the other.
                val (replies, notes) = buffer.partition { it.kind == 1111 || (it.kind == 1 && EventTags.getReplyId(it) != null) }

                // distinctBy keeps the first occurrence, so an entry already in the list wins over
                // a newly arrived one with the same id.
                vm.notesFlow.value = (vm.notesFlow.value + notes).distinctBy { it.id }.sortedWith(TimestampComparator(vm, 0))
                vm.pinsFlow.value = (vm.pinsFlow.value + replies).distinctBy { it.id }.sortedWith(SortComparator(15))

                // Kinds 20 to 22 are not in the reply partition, so such an event is added both to
                // notesFlow and to relaysFlow.
                val mediaEvents = buffer.filter { it.kind in setOf(20, 21, 22) }
                vm.relaysFlow.value = (vm.relaysFlow.value + mediaEvents).distinctBy { n -> n.id }.sortedWith(SortComparator(16))
            }
            // Counts how many emitted values equal the key in the first slot.
            7 -> if (data as String? == first as String?) (second as Ref.IntRef).element++
            8 -> {
                val ctx = second as o0_2
                val mappedPresses = ctx.b
                val term = first as FlowCollector<f0.j_2>

                // Presses are re-created with their position shifted by ctx.a; releases and cancels follow the shifted press.
                val remappedEvent = when (val event = data as f0.j_2) {
                    is f0.n_2 -> {
                        // Maps the original press to its shifted copy so that a later release or
                        // cancel can find the copy.
                        f0.n_2(x1.c_2.i(event.a, ctx.a)).also { mappedPresses[event] = it }
                    }
                    is f0.m_2 -> {
                        (mappedPresses.remove(event.a) as f0.n_2?)?.let { f0.m_2(it) } ?: event
                    }
                    is f0.o_2 -> {
                        (mappedPresses.remove(event.a) as f0.n_2?)?.let { f0.o_2(it) } ?: event
                    }
                    else -> event
                }

                // Events whose press was never recorded are passed on unchanged.
                term.emit(remappedEvent)
            }
            9 -> {
                val event = data as f0.j_2
                val stats = second as i1_2
                val collector = first as v.z_2

                // Press-type events are added to the collector, and the four end-type events are
                // passed to c, keyed by their field a.
                if (event is f0.h_2 || event is f0.d_2 || event is f0.n_2) {
                    collector.a(event)
                } else when (event) {
                    is f0.i_2 -> collector.c(event.a)
                    is f0.e_2 -> collector.c(event.a)
                    is f0.o_2 -> collector.c(event.a)
                    is f0.m_2 -> collector.c(event.a)
                }

                // The mask is rebuilt from the whole current content on every event. For example,
                // content holding an h_2 and an n_2 gives 2 or 4, which is 6.
                val content = collector.a
                val size = collector.b
                var mask = 0
                for (i in 0 until size) {
                    when (content[i]) {
                        is f0.h_2 -> mask = mask or 2
                        is f0.d_2 -> mask = mask or 1
                        is f0.n_2 -> mask = mask or 4
                    }
                }
                stats.a.k(mask)
            }
            10 -> {
                // Drops the first value, forwards the rest.
                val count = first as Ref.IntRef
                // The counter moves from 0 to 1 on the first value and is never incremented again.
                if (count.element < 1) count.element++
                else (second as FlowCollector<Any?>).emit(data)
            }
            // Forwards values while the predicate holds. The first value that fails aborts the
            // flow without being forwarded.
            11 -> {
                val predicate = first as suspend (Any?) -> Boolean
                val term = second as FlowCollector<Any?>
                var matched = false
                if (predicate.invoke(data)) {
                    term.emit(data)
                    matched = true
                }
                if (!matched) throw AbortFlowException(this)
            }
            // Keeps the first value that matches in the shared ref and then aborts. Values that do
            // not match are dropped.
            12 -> {
                val predicate = first as suspend (Any?) -> Boolean
                val target = second as Ref.ObjectRef<Any?>
                if (predicate.invoke(data)) {
                    target.element = data
                    throw AbortFlowException(this)
                }
            }
            // Runs the callback before forwarding, so downstream sees each value only after the
            // callback has finished.
            13 -> {
                val term = first as FlowCollector<Any?>
                val callback = second as suspend (Any?) -> Unit
                callback.invoke(data)
                term.emit(data)
            }
            14 -> {
                val index = (data as Number).toInt()
                // Delegates to the subscription-count handler, so each emitted number is treated
                // as a count.
                onSubscriptionCount(index)
            }
            // Launches an animated change in the controller's scope only when both points pass
            // sc_2.c and their x1.c_2.g results differ. Otherwise the new point is set at once.
            15 -> {
                val newPoint = (data as x1.c_2).a
                val controller = first as s0.f_2
                val currentPoint = (controller.x.d() as x1.c_2).a
                if (sc_2.c(currentPoint) && sc_2.c(newPoint) && x1.c_2.g(currentPoint) != x1.c_2.g(newPoint))
                    (second as CoroutineScope).launch(block = dd.i_2(controller, newPoint, null, 3))
                else controller.x.f(x1.c_2(newPoint))
            }
            // Same rule as mode 15, but applied to the animatable directly and passing 4 instead
            // of 3 to dd.i_2.
            16 -> {
                val newPoint = (data as x1.c_2).a
                val animatable = first as y.d_2<*, *>
                val currentPoint = (animatable.d() as x1.c_2).a
                if (sc_2.c(currentPoint) && sc_2.c(newPoint) && x1.c_2.g(currentPoint) != x1.c_2.g(newPoint))
                    (second as CoroutineScope).launch(block = dd.i_2(animatable, newPoint, null, 4))
                else animatable.f(x1.c_2(newPoint))
            }
            17 -> {
                val result = data as RelayEvent
                val vm = first as ContactSession

                val cache = vm.contactLists
                // Only kind-3 events on this single subscription id are counted. All other relay
                // results are ignored.
                if (result.subscriptionId == "extnet-k3") {
                    val contactEvent = result.event
                    if (contactEvent.kind == 3) {
                        // Keyed by pubkey, so a newer list from the same author replaces the old
                        // one, and the indexed count grows only once per author.
                        cache[contactEvent.pubkey] = contactEvent

                        val totalIndexed = cache.size
                        val totalDiscovered = second as ArrayList<*>
                        // Progress is reported as the distinct authors indexed so far against the
                        // size of the list in the second slot.
                        vm.progress.value = ScanProgress(totalIndexed, totalDiscovered.size)
                    }
                }
            }
            18 -> {
                val term = first as FlowCollector<Boolean>
                val event = second as NostrEvent
                // Emits true or false for each new set, depending on whether the fixed event's id
                // is present.
                val isContained = (data as Set<*>).contains(event.id)
                term.emit(isContained)
            }
            19 -> {
                val pair = data as Pair<*, *>
                val text = pair.first as String
                val selection = (pair.second as j0_2).a
                val state = second as l2_2<*>
                val controller = first as InputController
                // Calls onValueChange only when the text differs from the current state's text, so
                // an unchanged text triggers no call.
                if (text != (state.getValue() as f3.b0_2).a.a) controller.onValueChange(f3.b0_2(4, text, selection))
            }
            20 -> {
                val pair = data as Pair<*, *>
                val text = pair.first as String
                val selection = (pair.second as j0_2).a
                // The value is built once and used for both the state write and the callback.
                val finalResult = f3.b0_2(4, text, selection)
                val mutableState = second as y0<*>
                @Suppress("UNUSED_VARIABLE")
                val dateFormat: SimpleDateFormat = DateFormats.dateFormat
                val callback = first as ((f3.b0_2) -> Unit)?
                mutableState.setValue(finalResult)
                callback?.invoke(finalResult)
            }
            else -> {
                // Reached for any mode not listed above, including negative ones.
                val text = data as String
                val mutableState = first as y0<*>
                // The first emission while idle switches the state into a query. Later ones write
                // only the raw text to the second state.
                if (mutableState.getValue() is SearchIdle) mutableState.setValue(SearchQuery(text))
                else (second as y0<*>).setValue(text)
            }
        }
    }
}
