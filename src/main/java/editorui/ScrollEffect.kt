package editorui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * The compose editor's scroll effect (keyed on keyboard visibility and the cursor row): while the
 * keyboard is open, the editor scrolls so that the row asked for ([scrollTarget], else the cursor's
 * row) stays in view, each row taken as an equal share of the scrollable height, plus
 * [scrollOffset]. [lastScroll] keeps the position scrolled to, so an unchanged one is not redone.
 */
class ScrollEffect(
    private val keyboardVisible: Boolean,
    private val scroll: ScrollState,
    private val cursorRow: State<*>,
    private val text: State<*>,
    private val scrollTarget: State<*>,
    private val scrollOffset: State<*>,
    private val lastScroll: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the continuation is the launch's own. */
    constructor(
        keyboardVisible: Boolean, scroll: ScrollState, cursorRow: State<*>, text: State<*>, scrollTarget: State<*>,
        scrollOffset: State<*>, lastScroll: MutableIntState, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(keyboardVisible, scroll, cursorRow, text, scrollTarget, scrollOffset, lastScroll)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!keyboardVisible) return
        val row = (scrollTarget.value as Int?) ?: (cursorRow.value as Int?) ?: return
        val draft = (text.value as? TextFieldValue)?.text ?: ""
        val rows = draft.count { it == '\n' } + 1
        val max = scroll.maxValue
        if (max <= 0 || max == Int.MAX_VALUE) return
        val offset = (scrollOffset.value as Int?) ?: 0
        val target = (max.toLong() * row.coerceIn(0, rows) / rows).toInt() + offset
        val position = target.coerceIn(0, max)
        if (position == lastScroll.intValue && position == scroll.value) return
        lastScroll.intValue = position
        scroll.animateScrollTo(position)
    }
}
