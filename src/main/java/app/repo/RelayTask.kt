/*
 * Runs one of several suspending jobs chosen by step, with up to three untyped slots (first,
 * second, third) as that job's arguments. run takes the receiver the caller starts it in, switches
 * on step, and the chosen body casts the slots to the types it expects. Slots are never reassigned
 * here, so the same instance can be run again with the same arguments. Most bodies return Unit;
 * the relay, feed and lightning-address bodies return a value.
 */
package app.repo

import action.ScreenAction
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import vallazo.RegisterLightningAddressRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import list.ListEntry
import nostr.Event
import app.nostr2.NostrEvent
import app.relay.RelayConnection
import screen.ScreenController
import ui.NotificationsModel
import ui.TabsModel
import util.JsonText
import kotlin.coroutines.resume
import f1.*

class RelayTask(
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var step: Int
) {
    // Leaves first null, for jobs that read only second and third.
    constructor(second: Any?, third: Any?, step: Int) : this(null, second, third, step)

    // Puts the transition state in third and fixes step at 14, so run always goes to runCloseable,
    // which reads only third.
    constructor(node: TransitionState<*>) : this(null, null, node, 14)

    // input is the receiver the task is started with (scope, pointer scope or produce scope)
    suspend fun run(input: Any?): Any? = when (step) {
        0 -> runRelayConnection(input)
        1 -> runNoteFeed(input)
        2 -> runRegisterLightningAddress(input)
        3 -> runCollect(input)
        4 -> runEffect(input)
        5 -> runFlow(input)
        6 -> runFlowSecond(input)
        7 -> runEffectPair(input)
        8 -> runSelectAccounts(input)
        9 -> runToggle(input)
        10 -> runFlowThird(input)
        11 -> runIndexed(input)
        12 -> runCompletable(input)
        13 -> runAnimate(input)
        14 -> runCloseable(input)
        else -> runDispose(input)
    }

    private suspend fun runRelayConnection(input: Any?): Any? {
        val relayConnection = second as RelayConnection
        val event = third as Event
        var info: Any? = null
        // Suspends until a response parses to non-null info, then stops collecting; the captured
        // info is the return value. If responses end without a match, first throws
        // NoSuchElementException and no CLOSE is sent.
        relayConnection.responses.first { message ->
            info = event.parseInfo(message)
            info != null
        }
        // Close the nwc-info subscription once the answer arrived
        val close = ArrayList<JsonElement>()
        close.add(JsonPrimitive("CLOSE"))
        close.add(JsonPrimitive("nwc-info"))
        relayConnection.send(JsonText.encode(close), true)
        return info
    }

    private suspend fun runNoteFeed(input: Any?): Any? = (first as NoteFeed).load(second as ne.r_2)

    // Errors come back as Result.failure instead of being thrown; success carries the registered
    // lightning address.
    private suspend fun runRegisterLightningAddress(input: Any?): Any? = try {
        val sdk = (first as SparkRepository).sdk
        if (sdk == null) {
            Result.failure(Exception("Not connected"))
        } else {
            val req = RegisterLightningAddressRequest(
                username = second as String,
                description = third as String
            )
            val result = sdk.registerLightningAddress(req)
            Result.success(result.lightningAddress)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun runCollect(input: Any?): Any? {
        val scope = input as CoroutineScope
        val controller = second as ScreenController
        // Main.immediate runs handle on the main thread, without a redispatch if already there;
        // join makes run return only after handle finishes.
        scope.launch(Dispatchers.Main.immediate) {
            controller.handle(third as ScreenAction)
        }.join()
        return Unit
    }

    private suspend fun runEffect(input: Any?): Any? {
        val scope = input as PointerInputScope
        val offsetX = second as MutableFloatState
        val offsetY = third as MutableFloatState
        // Suspends for as long as pointer input stays active; each delta is consumed and added,
        // e.g. offsets (10,10) plus a drag of (5,-3) become (15,7).
        scope.detectDragGestures { change, dragAmount ->
            change.consume()
            offsetX.floatValue += dragAmount.x
            offsetY.floatValue += dragAmount.y
        }
        return Unit
    }

    private suspend fun runFlow(input: Any?): Any? {
        val scope = input as ProduceStateScope<Boolean>
        val transition = second as Transition<*>
        val visible = third as MutableState<Boolean>
        // The produced value is true while the transition runs or visible is true. visible is read
        // only when isRunning emits, so a change of visible alone does not update it here.
        snapshotFlow { transition.isRunning }.collect { running ->
            scope.value = running || visible.value
        }
        return Unit
    }

    private suspend fun runFlowSecond(input: Any?): Any? {
        val pagerState = first as PagerState
        val model = second as TabsModel
        val tabs = third as State<*>
        // Emits the current page first, then each change; tabs.value is read at that moment.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            model.onPageChanged(page, tabs.value)
        }
        return Unit
    }

    private suspend fun runEffectPair(input: Any?): Any? {
        val scope = input as PointerInputScope
        val menuOffset = second as MutableState<Offset>
        val menuVisible = third as MutableState<Boolean>
        // Only long presses react: the press position is stored before the menu is shown.
        scope.detectTapGestures(onLongPress = { offset ->
            menuOffset.value = offset
            menuVisible.value = true
        })
        return Unit
    }

    private suspend fun runSelectAccounts(input: Any?): Any? {
        // The id set is taken once when the job starts; later changes to the list are not seen.
        val idsToRemove = (first as State<List<NostrEvent>>).value.map { it.id }.toSet()
        val listState = second as LazyListState
        val model = third as NotificationsModel
        // Keeps visible item keys that are in the set, e.g. visible [a,x,b] with set {a,b} gives
        // [a,b]. Unchanged lists are skipped, and collectLatest cancels a running markSeen when a
        // newer list arrives.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.map { it.key }.filter { it in idsToRemove }
        }
            .distinctUntilChanged()
            .collectLatest { visibleIds -> model.markSeen(visibleIds) }
        return Unit
    }

    private suspend fun runToggle(input: Any?): Any? {
        val visible = first as MutableState<Boolean>
        // Hides first; it is shown again after 400 ms only if second is false and the list is
        // non-empty. Cancellation during the delay leaves it hidden.
        visible.value = false
        if (!(second as MutableState<Boolean>).value && (third as MutableState<List<*>>).value.isNotEmpty()) {
            delay(400L)
            visible.value = true
        }
        return Unit
    }

    private suspend fun runFlowThird(input: Any?): Any? {
        val pagerState = first as PagerState
        val onPageSelected = second as (Int) -> Unit
        val selectedPage = third as MutableState<Int>
        // settledPage changes only after scrolling settles; the state is updated before the
        // callback sees the page.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            selectedPage.value = page
            onPageSelected(page)
        }
        return Unit
    }

    private suspend fun runIndexed(input: Any?): Any? {
        val pending = second as MutableState<Pair<Any?, Int>?>
        // No pending request means nothing to do.
        val pair = pending.value ?: return Unit
        val key = pair.first
        val offset = pair.second
        val index = (third as MutableState<List<ListEntry>>).value.indexOfFirst { it.key == key }
        // A key absent from the list skips the scroll, but pending is still cleared, so the
        // request is dropped.
        if (index >= 0) {
            (first as LazyListState).scrollToItem(index, offset)
        }
        pending.value = null
        return Unit
    }

    private suspend fun runCompletable(input: Any?): Any? {
        // A null flow ends the job at once. Otherwise collect on a SharedFlow does not complete
        // normally, so this runs until cancelled, setting message before visible on each emission.
        val flow = first as SharedFlow<Any?>? ?: return Unit
        val message = second as MutableState<Any?>
        val visible = third as MutableState<Boolean>
        flow.collect { value ->
            message.value = value
            visible.value = true
        }
    }

    private suspend fun runAnimate(input: Any?): Any? {
        (first as Animatable<Float, AnimationVector1D>).animateTo(1.0f, tween(1600, 0, LinearEasing))
        (second as Animatable<Float, AnimationVector1D>).animateTo(1.0f, tween(400, 0, FastOutSlowInEasing))
        (third as Animatable<Float, AnimationVector1D>).animateTo(1.0f, tween(300, 0, FastOutSlowInEasing))
        return Unit
    }

    // rememberTransition's effect for a seekable state: the members it reaches are the library's internal ones
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private suspend fun runCloseable(input: Any?): Any? {
        val node = third as TransitionState<Any?>
        val owner = node as SeekableTransitionState<Any?>
        // The cast throws if the state is not seekable. Under the mutex the composed target is
        // set, then any waiting continuation is resumed with it and cleared, so it is resumed only
        // once.
        owner.observeTotalDuration()
        val mutex = owner.compositionContinuationMutex
        mutex.lock()
        try {
            owner.composedTargetState = node.targetState
            owner.compositionContinuation?.resume(node.targetState)
            owner.compositionContinuation = null
        } finally {
            mutex.unlock()
        }
        return Unit
    }

    private suspend fun runDispose(input: Any?): Any? {
        (first as MutableInteractionSource).emit(second as Interaction)
        (third as DisposableHandle?)?.dispose()
        return Unit
    }
}
