package editorui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The compose editor's scroll effect (relaunched when the keyboard opens or closes and when the
 * send countdown starts or ends): while the keyboard is open, an editor whose content grew since
 * the last run (the text typed, a poll switched on or an option added) scrolls to its end, so the
 * line being written stays above the keyboard. [lastScroll] keeps the scrollable height seen last.
 */
class ScrollEffect(
    private val keyboardVisible: Boolean,
    private val scroll: ScrollState,
    private val countdown: State<*>,
    private val text: State<*>,
    private val pollEnabled: State<*>,
    private val pollOptions: State<*>,
    private val lastScroll: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the continuation is the launch's own. */
    constructor(
        keyboardVisible: Boolean, scroll: ScrollState, countdown: State<*>, text: State<*>, pollEnabled: State<*>,
        pollOptions: State<*>, lastScroll: MutableIntState, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(keyboardVisible, scroll, countdown, text, pollEnabled, pollOptions, lastScroll)

    override suspend fun invoke(scope: CoroutineScope) {
        // Read so that a change of any of them is what this run reacts to.
        text.value
        pollEnabled.value
        pollOptions.value
        val max = scroll.maxValue
        if (!keyboardVisible || max == Int.MAX_VALUE) {
            lastScroll.intValue = if (max == Int.MAX_VALUE) 0 else max
            return
        }
        if (max > lastScroll.intValue || countdown.value != null) {
            scroll.animateScrollTo(max)
        }
        lastScroll.intValue = max
    }
}
