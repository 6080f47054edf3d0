/*
 * Implements one four-argument callback whose meaning depends on branch, which is fixed by the
 * constructor that built it. Branch 0 copies a player, a progress value, some text and a long into
 * four state holders. Branches 1 and 2 act as submit handlers: they do nothing unless the pending
 * state holds a value, and otherwise they clear it, update progress and pass the text and flag to
 * ZapManager.send. All constructors fill the same four generic fields, so the casts in invoke hold
 * only while branch matches the constructor used.
 */
package app.nav

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.ZapManager
import app.nostr2.DmMessage

/**
 * Four-argument callback; [branch] selects between player updates and two message-submit handlers.
 */
class PlayerEventHandler : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * 0 handles player updates, 1 is the view-model submit, and any other value is the ZapManager
     * submit.
     */
    @JvmField val branch: Int
    @JvmField val pending: MutableState<Any?>
    @JvmField val progress: MutableState<Any?>
    /**
     * sink and owner change type by branch: a MutableState and a MutableLongState for 0, a
     * MutableState and a FeedViewModel for 1, and a nullable ZapManager and a MutableLongState for
     * 2.
     */
    @JvmField val sink: Any?
    @JvmField val owner: Any?

    constructor(pending: MutableState<Any?>, progress: MutableState<Any?>, sink: MutableState<Any?>, owner: MutableLongState) {
        this.branch = 0
        this.pending = pending
        this.progress = progress
        this.sink = sink
        this.owner = owner
    }

    constructor(owner: FeedViewModel, pending: MutableState<Any?>, progress: MutableState<Any?>, sink: MutableState<Any?>) {
        this.branch = 1
        this.pending = pending
        this.progress = progress
        this.sink = sink
        this.owner = owner
    }

    constructor(sink: ZapManager?, pending: MutableState<Any?>, owner: MutableLongState, progress: MutableState<Any?>) {
        this.branch = 2
        this.pending = pending
        this.progress = progress
        this.sink = sink
        this.owner = owner
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (branch) {
        0 -> {
            val sinkState = sink as MutableState<Any?>
            val longState = owner as MutableLongState
            // The arguments arrive as text, long, player and nullable float; the first three casts
            // fail if the caller passes null or another type.
            val s = p1 as String
            val longValue = p2 as Long
            val player = p3 as ExoPlayer
            val f = p4 as Float?
            pending.value = player
            progress.value = f
            sinkState.value = s
            longState.longValue = longValue
            return Unit
        }
        1 -> {
            val vm = owner as FeedViewModel
            val sinkState = sink as MutableState<Any?>
            // In this branch the arguments are a long, some text and a flag.
            val longValue = p1 as Long
            val s = p2 as String
            val booleanValue = p3 as Boolean
            val pendingState = pending
            // A null pending value makes the call a no-op. Otherwise the value is cleared first,
            // so a repeated call sends nothing until pending is set again.
            val value = pendingState.value as ErrorInfo?
            if (value != null) {
                pendingState.value = null
            // progress gets the long after integer division by 1000, so 2500 becomes 2.
            val l = longValue / 1000
            progress.value = l
                val infoText = value.id
                sinkState.value = infoText
                // FeedViewModel4.zapManager is its relay-list store (a clash of names): the zap
                // manager is taken only where the view model holds one.
                val entry = (vm.zapManager as Any) as? ZapManager
                val bText = value.hint
                // An empty hint is passed to send as null. If there is no ZapManager, sending is
                // skipped, but the state updates above have already been applied.
                entry?.send(longValue, infoText, s, if (bText.isEmpty()) null else bText, booleanValue)
            }
            return Unit
        }
        else -> {
            val zap = sink as ZapManager?
            val longState = owner as MutableLongState
            val longValue = p1 as Long
            val s = p2 as String
            val booleanValue = p3 as Boolean
            val pendingState = pending
            // This uses the same gate as branch 1, but here the DmMessage itself becomes the
            // progress value and the long is stored in owner unchanged.
            val value = pendingState.value as DmMessage?
            if (value != null) {
                longState.longValue = longValue
                progress.value = value
                pendingState.value = null
                if (zap != null) {
                    val b2 = value.id
                    val g = value.hint
                    // An empty hint becomes null here as well, matching branch 1.
                    zap.send(longValue, b2, s, if (g.isEmpty()) null else g, booleanValue)
                }
            }
            return Unit
        }
        }
    }
}
