/*
 * Runs one of several coroutine bodies picked by switchId, and each one gets its inputs by casting
 * the four captured slots to the types that branch expects. Many branches pass a flow from a
 * relay, a manager, a list position or snapshot state to a collector or handler built from the
 * other captured values and a numeric selector. Those branches stay in collect, possibly until the
 * launching scope is cancelled. The other branches do one thing: submit text, save a credential,
 * load site info, run a job or animate to a target. The shorter constructors fill the leading
 * slots with null, so they only fit branches that never read those slots.
 */
package app.repo

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.ui.unit.IntRect
import app.credentials.MnemonicRequest
import app.editor.TextEditor
import app.events.EventLambda
import app.events.FrameLambda
import app.events.MultiCollector
import app.events.SyncJob
import app.feed.AuthViewModel as Account
import app.feed.FeedViewModel3 as ComposeViewModel
import app.feed.ChatViewModel as EditorModel
import app.feed.GraphNode
import app.feed.ZapManager
import app.holder.MixedHolder
import app.list.EntryList
import app.motion.ScopeReader
import app.nostr2.NwcConnection
import app.nostr.SiteInfo
import app.relay.RelayConnection
import androidx.compose.foundation.lazy.LazyListState
import app.flow2.Collector
import app.ui.StateReader
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import f1.*

/**
 * Suspend body shared by several call sites; [switchId] selects which one runs and
 * what the captured values hold.
 */
class CoroutineTask(
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val switchId: Int,
) : suspend (CoroutineScope) -> Unit {

    // Leaves captured1 null, which suits the branches that read only captured2 to captured4, such
    // as 0 and 7.
    constructor(captured2: Any?, captured3: Any?, captured4: Any?, switchId: Int) :
        this(null, captured2, captured3, captured4, switchId)

    // Leaves captured1 and captured2 null, which suits branch 1 and the frame loop in the default
    // branch, since both read only captured3 and captured4.
    constructor(captured3: Any?, captured4: Any?, switchId: Int) :
        this(null, null, captured3, captured4, switchId)

    /** The compiled lambda's form: the fifth argument is its continuation, not used here. */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        continuation: kotlin.coroutines.Continuation<*>?,
        switchId: Int,
    ) : this(captured1, captured2, captured3, captured4, switchId)

    // An unmatched switchId falls to the frame loop in the else branch rather than failing. A
    // captured value of the wrong type throws ClassCastException at its cast before that branch
    // does any work.
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                val relay = captured2 as RelayConnection
                val flow = relay.events
                // The handler gets the feed, the launching scope, the relay, the connection and
                // the constant 9, and the collect below passes it each value from relay.events.
                val handler = EventLambda(
                    captured3 as NoteFeed,
                    scope,
                    relay,
                    captured4 as NwcConnection,
                    9,
                )
                flow.collect(handler)
            }
            1 -> {
                val list = captured3 as ArrayList<*>
                val holder = captured4 as MixedHolder
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val url = iterator.next() as String
                    // URLs already present as keys in holder.secondary are skipped, so with the
                    // list [a, b] and a already a key, only b is loaded. Loads run one after
                    // another in list order.
                    if ((holder.secondary as ConcurrentHashMap<*, *>).containsKey(url)) {
                        continue
                    }
                    holder.loadSiteInfo(url)
                }
            }
            2 -> {
                val callback = captured1 as android.view.ScrollCaptureCallback
                val session = captured2 as ScrollCaptureSession
                val rect = captured3 as Rect
                val consumer = captured4 as Consumer<Rect>
                // Converts the platform Rect into a Compose IntRect for w2.d_2.a, then turns the
                // returned rectangle back into an Android Rect for the consumer.
                val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                val result = w2.d_2.a(callback, session, bounds)
                consumer.accept(result.toAndroidRect())
            }
            3 -> {
                val account = captured1 as Account
                val enabled = captured2 as (Boolean) -> Unit
                val stateA = captured3 as MutableState<String>
                val stateB = captured4 as MutableState<Boolean>
                val value2 = stateA.value
                val ok = account.submit(value2)
                // stateB becomes false whether or not submit succeeded. Only a successful submit
                // clears the text and calls enabled(false).
                stateB.value = false
                if (ok) {
                    stateA.value = ""
                    enabled.invoke(false)
                }
            }
            4 -> {
                // If the manager or its updates flow is null, nothing is collected. Otherwise the
                // branch stays in collect, feeding a MultiCollector with selector 17.
                val note = captured1 as ZapManager?
                if (note != null) {
                    val flow = note.updates
                    if (flow != null) {
                        flow.collect(
                            MultiCollector(
                                captured2 as EntryList,
                                captured3 as MutableState<Any?>,
                                captured4 as f1.d1_2,
                                17,
                            ),
                        )
                    }
                }
            }
            5 -> {
                val editor = captured1 as TextEditor
                // snapshotFlow re-reads StateReader(editor, 1) whenever the snapshot state it
                // reads changes and emits only when the value differs. Each value then goes to the
                // collector with selector 18.
                val flow = snapshotFlow(StateReader(editor, 1))
                val collector = MultiCollector(
                    captured2 as EditorModel,
                    captured3 as MutableState<Any?>,
                    captured4 as MutableState<Any?>,
                    18,
                )
                flow.collect(collector)
            }
            6 -> {
                val activity = captured1 as Activity
                // The !! throws NullPointerException when the state holds null, before anything is
                // saved or shown.
                val service = (captured4 as State<String?>).value!!
                val ok = MnemonicRequest.save(activity, service, captured2 as String)
                Toast.makeText(
                    captured3 as Context,
                    if (ok) "Saved to password manager" else "Could not save to password manager",
                    Toast.LENGTH_SHORT,
                ).show()
            }
            7 -> {
                val stateY = captured4 as MutableState<SiteInfo?>
                // Returns early only when site info with non-null content is already present. A
                // null state, or one whose content is null, triggers a load, and its result
                // replaces the state.
                if (stateY.value != null) {
                    val current = stateY.value
                    if (current?.content != null) return
                }
                val holder = captured2 as MixedHolder
                val uri = captured3 as String
                val result = holder.loadSiteInfo(uri)
                stateY.value = result
            }
            8 -> {
                val owner = captured2 as ComposeViewModel
                val fetched = captured1 as SyncJob
                // The job is executed first, then the selected node is cleared, and only then does
                // the callback get the node's pubkey.
                fetched.execute()
                owner.selectedNode.value = null
                (captured3 as (Any?) -> Unit).invoke((captured4 as GraphNode).pubkey)
            }
            9 -> {
                val stateY = captured3 as MutableState<String>
                val account = captured1 as Account
                val text = stateY.value
                // Follows the same steps as branch 3, except that on success it calls a callback
                // that takes no argument.
                val ok = account.submit(text)
                (captured4 as MutableState<Boolean>).value = false
                if (ok) {
                    stateY.value = ""
                    (captured2 as () -> Unit).invoke()
                }
            }
            10 -> {
                val state1 = captured3 as f1.c1_2
                val state2 = captured2 as f1.c1_2
                val error = captured1 as LazyListState
                // For example, item 4 scrolled by 120 px gives the pair (4, 120). The first value
                // goes to state2 and the second to state1.
                val range = error.firstVisibleItemIndex to error.firstVisibleItemScrollOffset
                // Both states are seeded from the list position before collecting, so the collector
                // starts from the current position. When the scope is no longer active, nothing is collected.
                if (scope.isActive) {
                    state2.k(range.first)
                    state1.k(range.second)
                    // Emits a new pair only when the index or the offset changes. The collector
                    // with selector 19 receives each pair along with both states and captured4.
                    val flow = snapshotFlow { error.firstVisibleItemIndex to error.firstVisibleItemScrollOffset }
                    val collector = MultiCollector(
                        state2,
                        state1,
                        captured4 as MutableState<Any?>,
                        19,
                    )
                    flow.collect(collector)
                }
            }
            11 -> {
                // A null flow ends the branch at once. Collecting a SharedFlow never completes by
                // itself, so otherwise this runs until the scope is cancelled.
                val flow = captured1 as SharedFlow<*>?
                if (flow == null) return
                val collector = MultiCollector(
                    captured2 as String,
                    captured3 as MutableState<Any?>,
                    captured4 as MutableState<Any?>,
                    20,
                )
                flow.collect(collector)
            }
            12 -> {
                val stateD = captured2 as Animatable<Any?, AnimationVector>
                val current = captured1
                // Skips the animation when captured1 already equals the current target, so a
                // relaunch with the same value changes nothing.
                if (current == stateD.targetValue) return
                val stateL = captured3 as MutableState<AnimationSpec<Any?>>
                val value = stateL.value
                // animateTo suspends until the animation ends, using the spec read from stateL
                // just before. If the animation is interrupted, animateTo throws and the callback
                // below is skipped.
                stateD.animateTo(current, value)
                val callback = captured4 as MutableState<((Any?) -> Unit)?>
                callback.value?.invoke(stateD.value)
            }
            else -> {
                // Shared with the frame callback, which updates it on every frame.
                val f = Ref.FloatRef()
                // Starts at 1.0, so the first pass never waits on the snapshot flow.
                f.element = 1.0f
                // Each pass waits one frame through FrameLambda, which can write f. When f is 0,
                // the loop waits for the first value from snapshotFlow over ScopeReader(scope, 20)
                // that matches y.h0_2, then goes back to frames. The loop ends only by
                // cancellation or an exception.
                while (true) {
                    val handler = FrameLambda(
                        captured3 as MutableState<Any?>,
                        captured4 as y.i0_2,
                        f,
                        scope,
                        5,
                    )
                    withInfiniteAnimationFrameNanos(handler)
                    if (f.element == 0.0f) {
                        val flow = snapshotFlow(ScopeReader(scope, 20))
                        flow.first(y.h0_2(2, null))
                    }
                }
            }
        }
    }
}
