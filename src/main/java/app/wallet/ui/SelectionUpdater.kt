/*
 * Applies a pending selection once the feed state allows it. invoke checks the selection and
 * state, waits a frame, clamps the index to playlist, calls playlist.j, then clears selection.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import app.feed.FeedSortMode
import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import f1.*
import h0.h
import h0.j
import h0.m

/** 条件满足时等待一帧，滚动到已保存的位置（下标不超过末项），然后清空 selection */
class SelectionUpdater(
    private val enabled: Boolean,
    private val mode: Int,
    private val playlist: h0.x_2,
    private val selection: MutableState<Triple<String, Int, Int>?>,
    private val sortOrder: State<FeedSortMode>,
    private val trackList: State<List<NostrEvent>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (selKey, selStart, selDur) = selection.value ?: return
        // Every early return leaves selection set, so a later run can still apply it.
        if (!enabled || mode != 0 || sortOrder.value != FeedSortMode.RECENCY) return
        // A null result from nd.n_2.F also differs from selKey and returns.
        val idx = nd.n_2.F(trackList.value)?.id != selKey
        if (idx) return
        coroutineContext.monotonicFrameClock.withFrameNanos(MappingFunction(18))
        val lastIdx = playlist.h().m - 1
        // Only the upper end is clamped. With m = 5 and selStart = 9 the start is 4; with m = 0,
        // lastIdx is -1, so the start is 0.
        val mIdx = if (lastIdx < 0) 0 else lastIdx
        val startIdx = if (selStart > mIdx) mIdx else selStart
        playlist.j(startIdx, selDur)
        selection.value = null
    }
}
