/*
 * Stores the arguments of one coroutine body in six generic fields, so a single function type can
 * serve several launch sites. Each secondary constructor fixes or forwards kind and maps its
 * parameters onto target, key, index, first and second. invoke branches on kind and casts those
 * fields back. Kinds 0 to 3 collect a relay pool flow into a collector built from the fields, 4
 * runs one relay query, 5 scrolls a list and updates two state holders, and any other kind
 * collects a snapshot flow of list state.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.compose.ListStateProbe
import app.nostr.queryRelay
import app.relay.RelayPool
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Shared coroutine body for several screens: [kind] selects which flow is collected
 * or which one-shot action runs.
 */
class CollectLaunchTask private constructor(
    val kind: Int,
    val target: Any?,
    val key: Any?,
    val index: Int,
    val first: Any?,
    val second: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        screen: GroupListScreen,
        key: String,
        index: Int,
        pending: LinkedHashSet<String>,
        results: ArrayList<String>,
    ) : this(0, screen, key, index, pending, results)

    /**
     * kind is forwarded, so it must be 5 or a value that falls to the default branch, since only
     * those branches read a LazyListState target.
     */
    constructor(
        listState: LazyListState,
        index: Int,
        key: Any?,
        first: State<*>,
        second: State<*>,
        kind: Int,
    ) : this(kind, listState, key, index, first, second)

    constructor(
        key: String,
        target: String,
        items: List<String>,
        index: Int,
        longRef: Ref.LongRef,
    ) : this(4, target, key, index, items, longRef)

    constructor(
        relayPool: RelayPool,
        key: String,
        controller: GroupListController,
        index: Int,
        pending: LinkedHashSet<String>,
    ) : this(3, relayPool, key, index, pending, controller)

    /**
     * Of the branches, only kinds 1 and 2 match this argument layout.
     */
    constructor(
        relayPool: RelayPool,
        key: String,
        state: Serializable,
        index: Int,
        deferred: CompletableDeferred<*>,
        kind: Int,
    ) : this(kind, relayPool, key, index, state, deferred)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val screen = target as GroupListScreen
            screen.relayPool.eventFlow.collect(
                GroupEventCollector(
                    key as String,
                    screen,
                    index,
                    first as LinkedHashSet<String>,
                    second as ArrayList<String>,
                )
            )
        }
        1 -> (target as RelayPool).messageFlow.collect(FlowValueCollector(key as String, first, index, second, 0))
        2 -> (target as RelayPool).messageFlow.collect(FlowValueCollector(key as String, first, index, second, 1))
        // Arguments go in reverse order here, so the controller held in second takes the slot that
        // kinds 1 and 2 fill from first.
        3 -> (target as RelayPool).eventFlow.collect(FlowValueCollector(key as String, second, index, first, 2))
        // The LongRef is read once, at call time, so later changes to it do not reach this query.
        4 -> queryRelay(
            key as String,
            1,
            target as String,
            first as List<String>,
            index,
            (second as Ref.LongRef).element,
            null,
        )
        5 -> {
            (target as LazyListState).scrollToItem(index, 0)
            (first as MutableState<String>).value = key as String
            val counter = second as MutableIntState
            // The counter changes on every run, even when key equals the value already set.
            counter.intValue = counter.intValue + 1
            Unit
        }
        else -> {
            // snapshotFlow never completes on its own, so this branch suspends until the coroutine
            // is cancelled.
            snapshotFlow(ListStateProbe(target as LazyListState, 3)).collect(
                FlowValueCollector(index, key as GroupListController, first as State<*>, second as State<*>)
            )
            Unit
        }
    }
}
