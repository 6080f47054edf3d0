/*
 * Runs one of several suspending bodies chosen by the integer kind. The two constructor values,
 * input and capture, are cast to whatever types the chosen branch needs, and the value passed to
 * run supplies a third operand that only some branches read. The branches cover a wallet balance
 * request, pointer gesture loops, control connection reply handling, HTTP response checking and
 * decoding, frame-driven popup repositioning, editor session and state collection, cursor blinking
 * and clearing a composition-context tag. Each instance keeps its kind and captured values for
 * every call, and kind 13 builds a kind-12 instance around its own operand.
 */
package app.feed

import android.view.View
import app.account.GestureLoop
import app.account.TargetState
import app.base.ControlReplySender
import app.collections.IdSet
import app.common.forEachGesture
import app.common.handleReplies
import app.compose.AnimationPolicy
import app.compose.WindowOwner
import app.compose.WindowScope
import app.compose.compositionContextOf
import app.compose.establishSession
import app.control.ControlConnection
import app.control.ReplyStream
import app.dialog.DialogState
import app.dispatch.CloseAction
import app.dispatch.DispatcherHandle
import app.editor.CursorState
import app.editor.EditorNode
import app.editor.EditorScope
import app.editor.EditorState
import app.editor.EditorTarget
import app.editor.FrameAction
import app.editor.InputSession
import app.editor.SessionCallback
import app.focus.FocusEvents
import app.gesture.TapHandler
import app.imagedata.Kind
import app.imagefetch.HttpResponse
import app.imagefetch.Loader
import app.imagefetch.SourceFetchResult
import app.input.InputState
import app.layout.CollectAction
import app.layout.ScopedTask
import app.lifecycle.CancelHandler
import app.list.DefaultScrollParent
import app.list.ListState
import app.list.ScrollParent
import app.multi.FloatState
import app.mutation.MutationPriority
import app.node.NodeRef
import app.node.findAncestor
import app.node.requireCoordinates
import app.nostr.IllegalBranchException
import app.overlay.OverlayState
import app.overlay.TapAction
import app.panel.PanelState
import app.platform.ChangeCollector
import app.platform.CompositionDriver
import app.platform.FrameTask
import app.platform.PlatformNode
import app.platform.SessionTask
import app.platform.frameClockOf
import app.pointer.PointerScope
import app.popup.FrameCallback
import app.popup.PopupHost
import app.repo.WithdrawOnchainQuote
import app.selection.SelectionHandle
import app.text.ConnectionState
import app.text.DragState
import app.text.DragStateCallback
import app.text.HolderTask
import app.text.SelectionState
import app.text.SuspendRunner
import app.text.detectTaps
import app.widget.DragCallback
import app.widget.EndCallback
import app.widget.RectProvider
import app.widget.SessionBlock
import app.widget.StartCallback
import app.widget.TapLoop
import app.widget.ValueCollector
import app.window.PendingAttach
import de.rtard.wisp.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import f1.*

/**
 * Suspend task that runs one of several coroutine bodies selected by [kind].
 */
internal class SuspendTask(
    private var kind: Int,
    private var input: Any?,
    private var capture: Any?,
) {
    // The branch result becomes the return value: kind 0 returns the repository result, kind 10
    // returns the decoder's result, kind 11 returns a SourceFetchResult, and most of the rest
    // return Unit. A value of the wrong type for the selected kind fails at the cast with a
    // ClassCastException.
    suspend fun run(value: Any?): Any? {
        when (kind) {
            0 -> {
                val model = input as WalletViewModel
                val request = capture as WithdrawOnchainQuote
                // The repository result is returned whether it succeeded or failed, and
                // getPaymentErrorFlow is called only on success.
                val result = model.repository.getNwcBalanceFlow(request)
                if (result.isSuccess) {
                    model.getPaymentErrorFlow()
                }
                return result
            }
            1 -> {
                val scope = value as PointerScope
                // Each gesture detected on the pointer scope is handled by a TapLoop built around
                // a TapHandler for the captured input state.
                val handler = TapHandler(capture as InputState, 9)
                scope.forEachGesture(TapLoop(handler, null, 1))
                return Unit
            }
            2 -> {
                // Kind 2 waits 250 ms before it returns. Its finally block runs execute and the
                // close check even when the delay is cancelled, so cancelling the wait still
                // finishes the reply sender.
                val controlHolder = capture as DispatcherHandle?
                val k = input as ControlReplySender
                val job = controlHolder
                try {
                    delay(250.milliseconds)
                } finally {
                    k.execute()
                    // The handle is closed only if it is present and still reports itself open.
                    if (job != null && job.isOpen()) {
                        job.close("Dispatchers Closed")
                    }
                }
                return Unit
            }
            3 -> {
                val holder = input as SuspendRunner
                val body = holder.source
                val owner = holder.owner
                val scopeHolder = capture as ScopedTask
                // coroutineScope returns only after the body and any coroutines it starts have
                // finished, so run does not return while the mutation is still running.
                coroutineScope(MutateTask(MutationPriority.UserInput, body, scopeHolder, owner, null))
                return Unit
            }
            4 -> {
                val bodyHolder = input as HolderTask
                val body = bodyHolder.source
                val owner = bodyHolder.owner
                // Unlike kind 3, this branch builds the scoped task itself from the holder and the
                // captured SelectionState.
                val block = ScopedTask(bodyHolder, capture as SelectionState, null, 24)
                coroutineScope(MutateTask(MutationPriority.UserInput, body, block, owner, null))
                return Unit
            }
            5 -> {
                val model = value as PointerScope
                // A fresh FloatState is created on each run and shared by the start, end and drag
                // callbacks, so they all work on the same value for this drag.
                val manager = FloatState()
                val state = capture as DragState
                val onStart = StartCallback(state, 3, manager)
                val onEnd = EndCallback(manager, 15, state)
                val onCancel = DragStateCallback(state, 0)
                val onStop = DragStateCallback(state, 1)
                val onDrag = DragCallback(manager, 10, state)
                coroutineScope(DragGestureTask(state, model, onStart, onEnd, onCancel, onStop, onDrag, null, 5))
                return Unit
            }
            6 -> {
                val model = value as PointerScope
                val manager = capture as ConnectionState
                // When the connection is disabled, nothing is started and run returns Unit at
                // once.
                if (manager.enabled) {
                    coroutineScope(ScopedTask(model, manager, null, 29))
                }
                return Unit
            }
            7 -> {
                val manager = capture as ControlConnection
                val events: ArrayList<*>
                try {
                    val model = input as ReplyStream
                    events = model.readReplies() as ArrayList<*>
                } catch (e: CancellationException) {
                    manager.fail(InterruptedException("CtrlConnection Stream Ended"), CloseAction(manager, 1))
                    return Unit
                }
                try {
                    handleReplies(manager, events)
                } catch (e: Exception) {
                    manager.fail(e, CloseAction(manager, 1))
                }
                return Unit
            }
            8 -> {
                val k = capture as ControlReplySender
                // execute runs whether invoke completes normally or throws.
                try {
                    (input as ControlTask).invoke()
                } finally {
                    k.execute()
                }
                return Unit
            }
            9 -> {
                val source = input as Flow<Any?>
                // This suspends until the source flow completes, giving each emitted value to the
                // collector for the captured node.
                source.collect(ChangeCollector(capture as PlatformNode, 1))
                return Unit
            }
            10 -> {
                val response = value as HttpResponse
                val code = response.code
                // Codes 200 to 299 count as success and 304 is also accepted. For example, 404
                // throws IllegalBranchException with the message "HTTP 404", while 304 reaches the
                // decoder.
                val isSuccess = code >= 200 && code < 300
                if (!isSuccess && code != 304) {
                    throw IllegalBranchException("HTTP ${response.code}", 0)
                }
                val gsonHolder = capture as suspend (HttpResponse) -> Any?
                return gsonHolder.invoke(response)
            }
            11 -> {
                val repository = capture as Loader
                val touchHolder = value as HttpResponse
                // A missing body raises an IllegalStateException before any read. Otherwise the
                // body is read, a description is built from the loader key and the source id, and
                // the result is tagged as coming from the network.
                val bodySheet = touchHolder.body ?: throw IllegalStateException("body == null")
                val blossom = Loader.readBody(repository, bodySheet)
                val relay = Loader.describe(repository.key, touchHolder.source.id())
                val source = relay
                return SourceFetchResult(blossom, source, Kind.NETWORK)
            }
            12 -> {
                val model = input as PointerScope
                model.forEachGesture(GestureLoop(capture as TargetState, null, 0))
                return Unit
            }
            13 -> {
                val model = value as PointerScope
                // Kind 12 reads its PointerScope from input, so the model is passed as input, and
                // the inner scope passed as value is not used by that branch.
                coroutineScope { SuspendTask(12, model, capture).run(this) }
                return Unit
            }
            14 -> {
                val model = input as ListState
                if (model.visible) {
                    var subscription: ScrollParent? = null
                    if (model.host.visible) {
                        // The nearest ScrollParent ancestor is looked up by ListState.KEY, with
                        // DefaultScrollParent as the fallback. Both lookups happen only when the
                        // list and its host are visible; otherwise no bring-into-view request is
                        // made.
                        subscription = findAncestor(model, ListState.KEY) as ScrollParent?
                        if (subscription == null) {
                            subscription = DefaultScrollParent(model)
                        }
                    }
                    if (subscription != null) {
                        subscription.bringIntoView(requireCoordinates(model), capture as RectProvider)
                    }
                }
                return Unit
            }
            15 -> {
                val model = input as PointerScope
                val dialogHolder = capture as DialogState
                model.detectTaps(onTap = TapAction(dialogHolder, 1))
                return Unit
            }
            16 -> {
                val model = input as OverlayState
                val manager = capture as FocusEvents
                // A new IdSet is created for each collection, so ids recorded during a previous
                // run are not carried over.
                val seen = IdSet()
                manager.events.collect(CollectAction(seen, 9, model))
            }
            17 -> {
                val model = value as PointerScope
                model.forEachGesture(GestureLoop(capture as PanelState, null, 1))
                return Unit
            }
            18 -> {
                val scope = value as CoroutineScope
                // Each loop iteration waits one frame and then compares the stored location with
                // the anchor's current one. getLocationOnScreen overwrites the same array, so
                // after the call it holds the new position. For example, stored (10, 20) and
                // current (10, 24) differ, so updatePosition is called. The loop ends once the
                // scope is no longer active.
                while (scope.isActive) {
                    // A custom animation policy in the context is not supported.
                    if (coroutineContext[AnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    frameClockOf(coroutineContext).withFrame(FrameCallback.EMPTY)
                    // Re-position the popup when its anchor moved on screen.
                    val callback = capture as PopupHost
                    val location = callback.locationOnScreen
                    val x = location[0]
                    val y = location[1]
                    callback.anchorView.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        callback.updatePosition()
                    }
                }
                return Unit
            }
            19 -> {
                val producer = value as ProducerScope<Any?>
                val manager = capture as Flow<Any?>
                // Each value from the captured flow is forwarded through a collector bound to the
                // producer scope until that flow completes.
                manager.collect(ValueCollector(producer, 5))
                return Unit
            }
            20 -> {
                val k = value as FlowCollector<Any?>
                // A fresh holder is created per collection and paired with the downstream
                // collector. Collecting a StateFlow does not complete normally, so this branch
                // runs until it is cancelled.
                val holder = kotlin.jvm.internal.u()
                val flow = capture as MutableStateFlow<Any?>
                flow.collect(CollectAction(holder, 14, k))
            }
            21 -> {
                // The first frame is awaited before the editor state is read. If stateFlow returns
                // null, run returns Unit without collecting anything.
                frameClockOf(coroutineContext).withFrame(FrameTask(0, FrameAction.FIRST_FRAME))
                val flow = (input as EditorState).stateFlow() ?: return Unit
                (flow as MutableStateFlow<Any?>).collect(ValueCollector(capture as EditorTarget, 6))
            }
            22 -> {
                val model = input as InputSession
                // The session is started with a callback bound to the captured node reference.
                model.start(SessionCallback(capture as NodeRef))
            }
            23 -> {
                // One frame is awaited before the state flow is collected into the captured node
                // reference.
                frameClockOf(coroutineContext).withFrame(FrameTask(0, FrameAction.NEXT_FRAME))
                val collector = input as StateFlow<Any?>
                collector.collect(ValueCollector(capture as NodeRef, 7))
            }
            24 -> {
                val cursor = (capture as CursorState).alpha
                // Any earlier job is cancelled and joined first, so two blink loops never update
                // the same alpha at the same time.
                val job = input as Job?
                if (job != null) {
                    job.cancelAndJoin()
                }
                // Blink: visible for 500 ms, hidden for 500 ms, hidden again when stopped.
                try {
                    while (true) {
                        cursor.update(1.0f)
                        delay(500L)
                        cursor.update(0.0f)
                        delay(500L)
                    }
                } finally {
                    cursor.update(0.0f)
                }
            }
            25 -> {
                val model = input as EditorScope
                // The editor scope starts a session that runs the captured block.
                model.establishSession(capture as SessionBlock)
            }
            26 -> {
                val model = value as PointerScope
                // The pointer task runs within its own coroutineScope and receives both the editor
                // node and the pointer scope.
                coroutineScope(PointerTask(capture as EditorNode, model, null, 13))
                return Unit
            }
            27 -> {
                val model = input as EditorNode
                // The session runs a SessionTask that pairs the node with the captured selection
                // handle.
                model.establishSession(SessionTask(model, capture as SelectionHandle, null, 11))
            }
            28 -> {
                val scope = value as WindowScope
                val owner = capture as WindowOwner
                // This coroutine never resumes normally. It attaches the view, records the pending
                // attach on the session and stays suspended until it is cancelled, at which point
                // CancelHandler runs with the window scope and owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = owner.session
                    val view = session.view
                    view.attach()
                    session.pending.set(PendingAttach(session, view))
                    continuation.invokeOnCancellation(CancelHandler(scope, 16, owner))
                }
            }
            else -> {
                val model = input as CompositionDriver
                val manager = capture as View
                try {
                    // collectLatest cancels the action still running for an earlier value when a
                    // newer value arrives.
                    model.stateFlow.collectLatest(FlowAction(2, 12, null))
                } finally {
                    // The composition-context tag is cleared only while it still refers to this
                    // driver, so a view that was given another driver in the meantime keeps its
                    // tag.
                    if (compositionContextOf(manager) == model) {
                        manager.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
        }
    }
}
